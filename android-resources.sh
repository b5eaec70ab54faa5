#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that maven-dependency-plugin copied, puts its
# classes on the class path, links the app's and the libraries' resources with aapt (R classes and
# the resource table), and tells Robolectric where they are.
#   $1 = target dir, $2 = classes dir, $3 = framework-res.apk
set -euo pipefail
t=$1; out=$2; fw=$3
mkdir -p "$t/aar" "$out" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(); pkgs=net.pt106.audiomemo.android.app:app:androidx.databinding.library
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d/res"; unzip -qo "$f" -d "$d"
    # aapt v1 rejects the <id name="x"/> shorthand
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g' {} +
    unzip -qo "$d/classes.jar" -d "$out"
  fi
  res+=(-S "$d/res")
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=net.pt106.audiomemo.android\n' \
  "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
