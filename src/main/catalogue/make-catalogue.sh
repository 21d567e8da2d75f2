#!/usr/bin/env bash
# Builds src/main/assets/yun_android_sg.zip (one entry, menu_db_sg.db) from menu_db_sg.sql.
set -euo pipefail
cd "$(dirname "$0")"
tmp=$(mktemp -d)
python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding="utf-8").read()); c.commit()' menu_db_sg.sql "$tmp/menu_db_sg.db"
rm -f ../assets/yun_android_sg.zip
python3 -c 'import zipfile,sys; z=zipfile.ZipFile(sys.argv[1],"w",zipfile.ZIP_DEFLATED); z.write(sys.argv[2],"menu_db_sg.db"); z.close()' ../assets/yun_android_sg.zip "$tmp/menu_db_sg.db"
rm -rf "$tmp"
