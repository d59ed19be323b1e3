#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes, test-only ones
# into target/test-classes), packages src/main/res with the AARs' resources through aapt (v1), and
# writes the test_config.properties through which Robolectric finds the packaged resources.
set -eu
cd "$(dirname "$0")/.."
fw=$1
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/x/$name
  unzip -qo "$aar" -d "$d"
  out=$t/test-classes
  if [ -f "$t/aar/main/$name.aar" ]; then
    out=$t/classes
    if [ -d "$d/res" ]; then
      # aapt v1 refuses the short form <id name="x"/>.
      grep -rlZ '<id name=' "$d/res" | xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$fw" \
  -F "$t/resources.ap_" -J "$t/generated-sources/r" --extra-packages "$extra"
# The app's own R is the committed src/main/java/com/syvivel/adminapp2/R.java.
rm -f "$t/generated-sources/r/com/syvivel/adminapp2/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.syvivel.adminapp2
PROPS
