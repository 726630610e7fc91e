#!/usr/bin/env bash
# Starts the app's local Parse backend: parse-server on PostgreSQL, on http://localhost:1337/parse,
# then seeds sample-data.json into any class that is still empty. Running it again does no harm.
set -euo pipefail
cd "$(dirname "$0")"
APP_ID=seltelin
MASTER_KEY=seltelinLocalMasterKey
PG_PORT=54329
DB_URI=postgres://parse:parse@127.0.0.1:$PG_PORT/parse
SERVER_URL=http://localhost:1337/parse

if curl -sf "$SERVER_URL/health" >/dev/null 2>&1; then
  echo "parse-server already answers at $SERVER_URL"
else
  [ -d /usr/lib/postgresql ] || { apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql; }
  bin=/usr/lib/postgresql/$(ls /usr/lib/postgresql | sort -n | tail -1)/bin
  if ! "$bin/pg_isready" -q -h 127.0.0.1 -p "$PG_PORT"; then
    # A cluster of its own in a new folder, so that files left by the machine's own cluster are not in the way
    pgdata=$(mktemp -d /tmp/seltelin-pg.XXXXXX)
    chown postgres "$pgdata"
    runuser -u postgres -- "$bin/initdb" -A trust -U parse -D "$pgdata" >/dev/null
    runuser -u postgres -- "$bin/pg_ctl" -D "$pgdata" -l "$pgdata/log" -w \
      -o "-p $PG_PORT -k $pgdata -c listen_addresses=127.0.0.1" start
    runuser -u postgres -- "$bin/createdb" -h 127.0.0.1 -p "$PG_PORT" -U parse parse
  fi
  [ -x node_modules/.bin/parse-server ] || npm ci --no-audit --no-fund
  nohup node_modules/.bin/parse-server --appId "$APP_ID" --masterKey "$MASTER_KEY" \
    --databaseURI "$DB_URI" --serverURL "$SERVER_URL" --port 1337 > parse-server.log 2>&1 &
  for i in $(seq 1 60); do curl -sf "$SERVER_URL/health" >/dev/null 2>&1 && break; sleep 1; done
  curl -sf "$SERVER_URL/health" >/dev/null || { cat parse-server.log; exit 1; }
  echo "parse-server started at $SERVER_URL"
fi
node seed.js "$SERVER_URL" "$APP_ID" "$MASTER_KEY"
