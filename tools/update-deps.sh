#!/bin/sh
# Regenerates the flat dependency block of pom.xml (between the BEGIN/END generated markers) from
# tools/android-deps.txt. Run it after editing that file; it needs Maven and network for POMs not yet local.
# Extra arguments go to the JVM running AarDeps, e.g. -Dwhy=androidx.core:core (who asks for it) or
# -Dmaven.repo.local=/path (another local repository).
set -e
cd "$(dirname "$0")/.."
block=$(mktemp)
trap 'rm -f "$block" "$block.pom"' EXIT
java "$@" tools/AarDeps.java tools/android-deps.txt > "$block"
awk -v block="$block" '
  /<!-- BEGIN generated/ { print; while ((getline line < block) > 0) print line; skip = 1; found++; next }
  /<!-- END generated -->/ { skip = 0 }
  !skip { print }
  END { if (found != 1) { print "update-deps: pom.xml needs exactly one BEGIN/END generated pair" > "/dev/stderr"; exit 1 } }
' pom.xml > "$block.pom"
cp "$block.pom" pom.xml
echo "update-deps: pom.xml updated"
