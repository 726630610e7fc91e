#!/usr/bin/env bash
# Starts the app's local Parse backend: parse-server on PostgreSQL, on http://localhost:1337/parse,
# then seeds sample-data.json into any class that is still empty. Running it again does no harm.
set -euo pipefail
cd "$(dirname "$0")"
APP_ID=seltelin
MASTER_KEY=seltelinLocalMasterKey
DB_URI=postgres://parse:parse@127.0.0.1:5432/parse
SERVER_URL=http://localhost:1337/parse

if curl -sf "$SERVER_URL/health" >/dev/null 2>&1; then
  echo "parse-server already answers at $SERVER_URL"
else
  if ! command -v pg_ctlcluster >/dev/null 2>&1; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
  fi
  version=$(ls /usr/lib/postgresql | sort -n | tail -1)
  pg_ctlcluster "$version" main start 2>/dev/null || true
  for i in $(seq 1 30); do runuser -u postgres -- pg_isready -q && break; sleep 1; done
  if [ "$(runuser -u postgres -- psql -tAc "SELECT 1 FROM pg_roles WHERE rolname='parse'")" != 1 ]; then
    runuser -u postgres -- psql -qc "CREATE ROLE parse LOGIN PASSWORD 'parse'"
  fi
  if [ "$(runuser -u postgres -- psql -tAc "SELECT 1 FROM pg_database WHERE datname='parse'")" != 1 ]; then
    runuser -u postgres -- psql -qc "CREATE DATABASE parse OWNER parse"
  fi
  [ -x node_modules/.bin/parse-server ] || npm ci --no-audit --no-fund
  nohup node_modules/.bin/parse-server --appId "$APP_ID" --masterKey "$MASTER_KEY" \
    --databaseURI "$DB_URI" --serverURL "$SERVER_URL" --port 1337 > parse-server.log 2>&1 &
  for i in $(seq 1 60); do curl -sf "$SERVER_URL/health" >/dev/null 2>&1 && break; sleep 1; done
  curl -sf "$SERVER_URL/health" >/dev/null || { cat parse-server.log; exit 1; }
  echo "parse-server started at $SERVER_URL"
fi
node seed.js "$SERVER_URL" "$APP_ID" "$MASTER_KEY"
