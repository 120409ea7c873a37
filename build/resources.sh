#!/usr/bin/env bash
# Called by Maven (antrun) with the path of every AAR dependency: unpacks each AAR's classes into
# target/classes and its res/ for aapt, then makes R for the app and for each library with
# resources, and the resource package and test config that Robolectric reads.
set -euo pipefail
out=target/aar gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes/com/android/tools
res=() pkgs=()
for aar in "$@"; do
  d=$out/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id name="..."/> shorthand
    find "$d/res" -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_
cat > target/classes/com/android/tools/test_config.properties <<CONFIG
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=jianx.leyuan.app
CONFIG
