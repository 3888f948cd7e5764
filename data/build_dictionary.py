#!/usr/bin/env python3
"""Builds the dictionary database from data/dictionary.sql and writes it, split in 31 parts in
order, to src/main/res/raw/db1..db31, the parts WordRepository joins on first start.

Run from the project root: python3 data/build_dictionary.py
"""
import os
import sqlite3
import tempfile

PARTS = 31
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

with tempfile.TemporaryDirectory() as tmp:
    path = os.path.join(tmp, "dictionary.db")
    db = sqlite3.connect(path)
    with open(os.path.join(ROOT, "data", "dictionary.sql"), encoding="utf-8") as sql:
        db.executescript(sql.read())
    db.commit()
    db.execute("VACUUM")
    db.close()
    with open(path, "rb") as f:
        data = f.read()

raw = os.path.join(ROOT, "src", "main", "res", "raw")
os.makedirs(raw, exist_ok=True)
size = -(-len(data) // PARTS)
for i in range(PARTS):
    with open(os.path.join(raw, "db%d" % (i + 1)), "wb") as part:
        part.write(data[i * size:(i + 1) * size])
print("%d bytes in %d parts of up to %d bytes" % (len(data), PARTS, size))
