// Posts sample-data.json into each Parse class that has no rows yet, one row at a time so that
// createdAt keeps the file's order.
const [serverUrl, appId, masterKey] = process.argv.slice(2);
const data = require('./sample-data.json');
const headers = {'X-Parse-Application-Id': appId, 'X-Parse-Master-Key': masterKey, 'Content-Type': 'application/json'};

async function seed() {
  for (const [className, rows] of Object.entries(data)) {
    const found = await (await fetch(`${serverUrl}/classes/${className}?limit=1`, {headers})).json();
    if (found.results && found.results.length > 0) continue;
    for (const row of rows) {
      const res = await fetch(`${serverUrl}/classes/${className}`, {method: 'POST', headers, body: JSON.stringify(row)});
      if (!res.ok) throw new Error(`${className}: ${res.status} ${await res.text()}`);
      await new Promise(resolve => setTimeout(resolve, 5));
    }
    console.log(`seeded ${rows.length} rows into ${className}`);
  }
}
seed().catch(e => { console.error(e); process.exit(1); });
