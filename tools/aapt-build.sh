#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to $BUILD_DIR/aar/{main,test}/<groupId>.<artifactId>-<version>.aar).
#  1. unzip each AAR to $BUILD_DIR/aar/{main,test}/exploded/<name>/
#  2. classes.jar (+ libs/*.jar) of app AARs  -> $BUILD_DIR/classes       (compile + test class path)
#     classes.jar (+ libs/*.jar) of test AARs -> $BUILD_DIR/test-classes  (test class path)
#  3. aapt: app res + every AAR's res -> R.java for the app package and for each library
#     package (--extra-packages), and the binary resources apk that Robolectric loads.
# Needs: bash, aapt (Debian 'aapt'), framework-res.apk (Debian 'android-framework-res'), unzip or the JDK's jar.
set -euo pipefail
: "${BUILD_DIR:?}" "${MANIFEST:?}" "${APP_RES:?}" "${GEN_DIR:?}" "${RES_APK:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

# unzip_to ZIP DIR [strip-META-INF]
unzip_to() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    if [ -n "${3:-}" ] && unzip -Z1 "$1" | grep -q '^META-INF/'; then
      unzip -qo "$1" -x 'META-INF/*' -d "$2"
    else
      unzip -qo "$1" -d "$2"
    fi
  else
    (cd "$2" && jar xf "$1")
    if [ -n "${3:-}" ]; then rm -rf "$2/META-INF"; fi
  fi
}

mkdir -p "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

for kind in main test; do
  dest="$BUILD_DIR/classes"
  if [ "$kind" = test ]; then dest="$BUILD_DIR/test-classes"; fi
  rm -rf "$BUILD_DIR/aar/$kind/exploded"
  for aar in "$BUILD_DIR/aar/$kind"/*.aar; do
    if [ ! -f "$aar" ]; then continue; fi
    x="$BUILD_DIR/aar/$kind/exploded/$(basename "$aar" .aar)"
    unzip_to "$aar" "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$dest" strip; fi
    done
  done
done

res_args=(-S "$APP_RES")   # first -S wins: the app's resources override the libraries'
# the app's assets (src/main/assets) go into the resources apk too
if [ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ]; then res_args+=(-A "$APP_ASSETS"); fi
# resources of the library stand-ins in stubs/ (their attrs and styles)
if [ -n "${STUB_RES:-}" ] && [ -d "$STUB_RES" ]; then res_args+=(-S "$STUB_RES"); fi
pkgs=()
for x in "$BUILD_DIR/aar/main/exploded"/*/; do
  if [ ! -d "$x" ]; then continue; fi
  has_res=
  if [ -n "$(ls -A "${x}res" 2>/dev/null)" ]; then has_res=1; res_args+=(-S "${x}res"); fi
  # a library needs its own R class if it has resources or R.txt symbols
  if [ -n "$has_res" ] || [ -s "${x}R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${x}AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$RES_APK")"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_DIR" \
  -F "$RES_APK" \
  ${extra:+--extra-packages "$extra"}
