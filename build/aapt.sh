#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources. Unpacks the AARs listed (in Maven's order) in
# target/aars-main.txt and target/aars-test.txt, puts their classes into CLASSES / TEST_CLASSES,
# links the app's res/ and every AAR's res/ with Debian's aapt (v1) into R for APP_PACKAGE and
# EXTRA_PACKAGES (compiled here into CLASSES) plus the binary resource APK, copies the manifest,
# writes Robolectric's com/android/tools/test_config.properties, and stages src/main/java less the
# files named in build/excluded.txt into target/staged-src (PROJECT.md point 3).
set -euo pipefail
: "${APP_PACKAGE:?}" "${EXTRA_PACKAGES:?}" "${BASEDIR:?}" "${TARGET:?}" "${CLASSES:?}" "${TEST_CLASSES:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }

RES=$TARGET/aar-res; GEN=$TARGET/generated-sources/aapt; MERGED=$TARGET/merged; STAGED=$TARGET/staged-src
mkdir -p "$MERGED" "$CLASSES" "$TEST_CLASSES"

# Sources: src/main/java less the files that do not compile yet.
rm -rf "$STAGED"; cp -r "$BASEDIR/src/main/java" "$STAGED"
if [ -f "$BASEDIR/build/excluded.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASEDIR/build/excluded.txt" || true; } | while read -r f; do rm -f "$STAGED/$f"; done
fi

# Everything below depends only on the AAR list, the resources and the manifest: skip it when they are unchanged.
stamp=$( { cat "$TARGET/aars-main.txt" "$TARGET/aars-test.txt" "$BASEDIR/src/main/AndroidManifest.xml" "$0";
           echo "$APP_PACKAGE $EXTRA_PACKAGES";
           find "$BASEDIR/src/main/res" -type f -printf '%P %s %T@\n' | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$TARGET/aapt.stamp" ] && [ "$(cat "$TARGET/aapt.stamp")" = "$stamp" ] && [ -d "$CLASSES/com/bridatra" ]; then
  exit 0
fi
rm -rf "$RES" "$GEN" "$TARGET/aar"; mkdir -p "$RES" "$GEN" "$TARGET/aar"

unz() {  # unz ZIP DIR
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else python3 -m zipfile -e "$1" "$2"; fi
}
# AAR -> target/aar/<artifactId-version>/ ; its classes.jar and libs/*.jar -> the class output dir
unpack() {  # unpack LISTFILE CLASSDIR
  [ -s "$1" ] || return 0
  for aar in $(tr ':' ' ' < "$1"); do
    local d="$TARGET/aar/$(basename "$aar" .aar)"
    unz "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" "$2"; fi; done
  done
}
unpack "$TARGET/aars-main.txt" "$CLASSES"
unpack "$TARGET/aars-test.txt" "$TEST_CLASSES"
rm -rf "$CLASSES/META-INF"/*.kotlin_module.tmp 2>/dev/null || true

# -S order = precedence (left wins; later dirs are overlays): the app, then the AARs in Maven's order.
dirs=(-S "$BASEDIR/src/main/res")
for aar in $(tr ':' ' ' < "$TARGET/aars-main.txt"); do
  name=$(basename "$aar" .aar)
  [ -d "$TARGET/aar/$name/res" ] || continue
  cp -r "$TARGET/aar/$name/res" "$RES/$name"
  dirs+=(-S "$RES/$name")
done
# What aapt2 accepts and aapt v1 does not: <id name=".."/>; a format on a framework attr
# (android:translationX ...) inside a declare-styleable; "@id/x" before "@+id/x" in a layout.
find "$RES" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$RES" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# "Merged" manifest: the app's own (library manifests add nothing the tests need).
cp "$BASEDIR/src/main/AndroidManifest.xml" "$MERGED/AndroidManifest.xml"
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MERGED/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${dirs[@]}" "${assets[@]}" \
  --extra-packages "$EXTRA_PACKAGES" -J "$GEN" -F "$TARGET/resources.ap_"

# The R classes are plain constants: compile them once here instead of in every build.
find "$GEN" -name R.java > "$TARGET/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$CLASSES" @"$TARGET/r-sources.txt"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MERGED/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "$stamp" > "$TARGET/aapt.stamp"
