#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources).
# 1. Unpacks every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#    into target/aar/<group.artifact>/ and puts its classes on the class path by extracting
#    its classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes).
# 2. Runs Debian's aapt once: R.java for the app package and for every AAR whose R.txt is
#    non-empty (package taken from the AAR's AndroidManifest.xml), plus the compiled resources
#    (resources.arsc, binary manifest, res/) as <apk-path> (a zip) for Robolectric.
# usage: android.sh <basedir> <build-dir> <apk-path>
set -euo pipefail
basedir=$1; target=$2; apk=$3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "needs Debian's aapt: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

out_r=$target/generated-sources/aapt
rm -rf "$target/aar" "$target/aar-test" "$out_r"   # no stale AARs or R packages (stale classes: mvn clean)

# <dir of .aar files> <unpack root> <class output dir>
extract() {
  mkdir -p "$3"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand in values files;
    # framework-res of API 29 has no android:lStar (API 31), declared by androidx.core >= 1.7 in
    # <declare-styleable name="ColorStateListItem">: declare a local attr "android_lStar" instead,
    # which yields the same R field name (ColorStateListItem_android_lStar) that core's classes read.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g; s#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$3"
    done
  done
  return 0
}
extract "$target/aar-files/main" "$target/aar" "$target/classes"
extract "$target/aar-files/test" "$target/aar-test" "$target/test-classes"

mkdir -p "$out_r"
args=(package -f -m --auto-add-overlay
      -M "$basedir/src/main/AndroidManifest.xml"
      -I "$framework"
      -J "$out_r"
      -F "$apk"
      -S "$basedir/src/main/res")
pkgs=()
for d in "$target"/aar/*; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
aapt "${args[@]}"
