#!/usr/bin/env bash
# Compiles src/main/res (with every AAR's res/) by Debian's aapt: R.java for the app's package and
# every other package whose R the code names, and the resource package (.ap_) that Robolectric reads.
#   aapt.sh <R output folder> <.ap_ output file>
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
gen=$1; out=$2
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$out")"
res=(-S "$root/src/main/res")
for d in "$root"/libs/target/aar/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
packages="com.ironsource.sdk.mediation:$(grep -v '^$' "$root/libs/target/aar-packages.txt" | sort -u | paste -sd:)"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk -F "$out"
