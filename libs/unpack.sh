#!/usr/bin/env bash
# Unpacks the copied AARs and jars (target/deps) into target/classes, keeps each AAR's res/
# and manifest under target/aar/<name>/ for aapt, and lists the AARs' packages.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf classes aar && mkdir -p classes aar
: > aar-packages.txt
for f in deps/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "aar/$name"
  unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "aar/$name" 2>/dev/null || true
  [ -f "aar/$name/classes.jar" ] && unzip -qo "aar/$name/classes.jar" -d classes -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds an AAR's top-level functions (e.g. core-ktx's) through its module file
  [ -f "aar/$name/classes.jar" ] && unzip -qo "aar/$name/classes.jar" 'META-INF/*.kotlin_module' -d classes 2>/dev/null || true
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$name/AndroidManifest.xml" | head -1 >> aar-packages.txt
done
for f in deps/*.jar; do
  case "$(basename "$f")" in kotlin-*) continue ;; esac
  unzip -qo "$f" -d classes -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
done
# Debian's aapt knows no <id> tag: write those as <item type="id">
find aar -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
