#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#  1. unzips every AAR that Maven resolved (lists written by dependency:build-classpath)
#     and puts its classes.jar / libs/*.jar into target/classes (test-scope AARs into
#     target/test-classes), so javac, kotlinc and surefire all see them;
#  2. copies each AAR's res/ into target/aar-res/NNN/res, made digestible for Debian's
#     aapt2 10 and its API-29 framework-res.apk (build/sanitize-res.pl): <macro>s expanded,
#     res dirs qualified -v30 and up dropped (build/placeholders.pl keeps the names that
#     lived only there), android: attributes newer than API 29 removed; then compiles each
#     with `aapt2 compile`;
#  3. links app + libraries with `aapt2 link`: libraries as overlays in reverse class path
#     order (lowest-level first), the app's res last so it wins, --auto-add-overlay
#     -> target/resources.ap_, target/R.txt, the app's R.java; then an R.java for each
#     library package (build/library-r.awk: the library's R.txt symbols, linked values),
#     all under target/generated-sources/r;
#  4. writes com/android/tools/test_config.properties into target/test-classes, which is
#     what Robolectric reads to find the resource apk, the manifest and the package.
#
# Inputs come from the environment (set in pom.xml): BASEDIR BUILD_DIR LOCAL_REPO
# APP_PACKAGE [FRAMEWORK_RES] [AAPT2] [FULL_R_PACKAGES: library packages whose R class gets
# every symbol, colon-separated] [SANITIZE_APP_RES=true: treat src/main/res like a library's].
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${LOCAL_REPO:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
FULL_R_PACKAGES=${FULL_R_PACKAGES:-}
# the project's own other packages that read the app's whole table as their R (space-separated)
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}
SANITIZE_APP_RES=${SANITIZE_APP_RES:-false}
MAX_API=29                                  # the API level of framework-res.apk

AAR_DIR=$BUILD_DIR/aar
RES_DIR=$BUILD_DIR/aar-res
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
GEN=$BUILD_DIR/generated-sources/r
APK=$BUILD_DIR/resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

for tool in "$AAPT2" unzip perl; do
  command -v "$tool" >/dev/null || { echo "aapt-resources.sh: '$tool' not found (run build/ci-install.sh)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "aapt-resources.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

t0=$(date +%s)
LOCAL_REPO=$(cd "$LOCAL_REPO" && pwd -P)

# ---------------------------------------------------------------- 1. unpack the AARs
# main.txt / test.txt: ':'-separated .aar paths in Maven's class path order.
aar_list() { { tr ':' '\n' < "$AAR_DIR/$1.txt"; echo; } | sed '/^$/d'; }
lists="$(aar_list main; echo '--'; aar_list test)"
stamp=$AAR_DIR/unpacked.stamp
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$lists" ]; then
  echo "aapt-resources.sh: unpacking $(echo "$lists" | grep -c '\.aar$') AARs"
  # Dependencies changed (or first build): start the class dirs afresh so that no class
  # of a library version no longer used stays behind. kotlinc/javac refill them.
  rm -rf "$AAR_DIR/unpacked" "$RES_DIR" "$CLASSES" "$TEST_CLASSES" "$APK"
  mkdir -p "$CLASSES" "$TEST_CLASSES"
  : > "$AAR_DIR/order.txt"
  for scope in main test; do
    dest=$CLASSES; [ $scope = test ] && dest=$TEST_CLASSES
    while read -r aar; do
      real=$(cd "$(dirname "$aar")" && pwd -P)/$(basename "$aar")
      rel=${real#"$LOCAL_REPO"/}                      # group/path/artifact/version/x.aar
      d=$AAR_DIR/unpacked/$(dirname "$rel")
      mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # -n: never overwrite, so as on a class path the first AAR in Maven's order wins
        unzip -q -n "$jar" -d "$dest"
      done
      echo "$d" >> "$AAR_DIR/order.txt"
    done < <(aar_list $scope)
  done
  # jar-only metadata that means nothing (or harm) in a class directory
  rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES"/META-INF/*.SF \
         "$TEST_CLASSES/module-info.class" "$TEST_CLASSES/META-INF/versions" "$TEST_CLASSES"/META-INF/*.SF
  printf '%s' "$lists" > "$stamp"
fi

# ------------------------------------------ 2. library res/ made fit for aapt2 10, compiled
known=$AAR_DIR/framework-attrs.txt            # public android: attrs of framework-res.apk
if [ ! -s "$known" ]; then
  "$AAPT2" dump resources "$FRAMEWORK_RES" 2>/dev/null | sed -n 's/^ *resource 0x0101[0-9a-f]* attr\/\([A-Za-z0-9_]*\).*PUBLIC.*/\1/p' \
    | sort -u > "$known" || true
  if [ ! -s "$known" ]; then                   # fall back on aapt 1's dump format
    aapt dump resources "$FRAMEWORK_RES" \
      | sed -n 's/^ *spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' \
      | sort -u > "$known"
  fi
fi

if [ ! -d "$RES_DIR" ]; then
  echo "aapt-resources.sh: preparing library resources"
  mkdir -p "$RES_DIR.tmp"
  n=0
  while read -r d; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    n=$((n + 1))
    out=$RES_DIR.tmp/$(printf '%03d' $n)
    mkdir -p "$out/res"
    for sub in "$d"/res/*/; do
      name=$(basename "$sub")
      # drop dirs qualified for API levels above what framework-res.apk knows (-v30 and up)
      api=$(echo "$name" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      if [ -n "$api" ] && [ "$api" -gt "$MAX_API" ]; then continue; fi
      cp -r "$sub" "$out/res/$name"
    done
    perl "$BASEDIR/build/placeholders.pl" "$d/res" "$out/res" "$MAX_API"
    echo "$d" > "$out/source.txt"
  done < "$AAR_DIR/order.txt"
  find "$RES_DIR.tmp" -name '*.xml' -print0 | xargs -0 -r perl "$BASEDIR/build/sanitize-res.pl" "$known"
  for out in "$RES_DIR.tmp"/*/; do
    "$AAPT2" compile --dir "${out%/}/res" -o "${out%/}/compiled.zip" \
      || { echo "aapt-resources.sh: aapt2 compile failed for $(cat "$out/source.txt")" >&2; exit 1; }
  done
  mv "$RES_DIR.tmp" "$RES_DIR"
  rm -f "$APK"
fi

# ------------------------------------------------------------------------ 3. aapt2 link
settings="$APP_PACKAGE|$FULL_R_PACKAGES|$EXTRA_R_PACKAGES|$SANITIZE_APP_RES|$FRAMEWORK_RES"
[ "$(cat "$AAR_DIR/link.settings" 2>/dev/null)" = "$settings" ] || rm -f "$APK"
newer=""
if [ -f "$APK" ]; then   # skip when nothing changed since the last link
  newer=$(find "$APP_RES" "$MANIFEST" "$ASSETS" "$BASEDIR/build" -newer "$APK" -print -quit 2>/dev/null || true)
fi
if [ ! -f "$APK" ] || [ -n "$newer" ]; then
  mkdir -p "$BUILD_DIR/aapt2"
  rm -f "$BUILD_DIR/aapt2/app.zip"
  app_res=$APP_RES
  if [ "$SANITIZE_APP_RES" = true ]; then
    # the app's own res/ gets the library treatment too (e.g. an apktool dump of a
    # modern APK, with values-v31 and API-31 attributes)
    app_res=$BUILD_DIR/app-res
    rm -rf "$app_res"; mkdir -p "$app_res"
    for sub in "$APP_RES"/*/; do
      name=$(basename "$sub")
      api=$(echo "$name" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      if [ -n "$api" ] && [ "$api" -gt "$MAX_API" ]; then continue; fi
      cp -r "$sub" "$app_res/$name"
    done
    perl "$BASEDIR/build/placeholders.pl" "$APP_RES" "$app_res" "$MAX_API"
    find "$app_res" -name '*.xml' -print0 | xargs -0 -r perl "$BASEDIR/build/sanitize-res.pl" "$known"
  fi
  "$AAPT2" compile --dir "$app_res" -o "$BUILD_DIR/aapt2/app.zip"
  args=(link -o "$APK.tmp" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" --auto-add-overlay
        --java "$GEN.tmp" --output-text-symbols "$BUILD_DIR/R.txt")
  libs=()
  for out in "$RES_DIR"/*/; do libs+=("${out%/}/compiled.zip"); done
  for ((i = ${#libs[@]} - 1; i >= 0; i--)); do args+=(-R "${libs[$i]}"); done
  args+=(-R "$BUILD_DIR/aapt2/app.zip")
  [ -d "$ASSETS" ] && args+=(-A "$ASSETS")
  rm -rf "$GEN.tmp"; mkdir -p "$GEN.tmp"
  echo "aapt-resources.sh: aapt2 link (${#libs[@]} library res dirs)"
  "$AAPT2" "${args[@]}" > "$BUILD_DIR/aapt2.log" 2>&1 || { cat "$BUILD_DIR/aapt2.log" >&2; exit 1; }

  # R class of each library package: its own symbols (its R.txt) with the linked values.
  # (aapt2 --extra-packages would copy the whole table into every package: ~2.5 MB of
  # source per library.)
  declare -A rtxt=()
  while read -r d; do
    [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && rtxt[$p]+="$d/R.txt "
  done < "$AAR_DIR/order.txt"
  : > "$BUILD_DIR/R-missing.txt"
  for p in "${!rtxt[@]}"; do
    mkdir -p "$GEN.tmp/${p//.//}"
    full=0; [[ " ${FULL_R_PACKAGES//:/ } " == *" $p "* ]] && full=1
    # shellcheck disable=SC2086
    awk -v pkg="$p" -v full=$full -v missing_out="$BUILD_DIR/R-missing.txt" -f "$BASEDIR/build/library-r.awk" \
      "$BUILD_DIR/R.txt" ${rtxt[$p]} > "$GEN.tmp/${p//.//}/R.java"
  done
  echo "aapt-resources.sh: R classes for $APP_PACKAGE and ${#rtxt[@]} library packages" \
       "($(wc -l < "$BUILD_DIR/R-missing.txt") stale library symbols set to 0: target/R-missing.txt)"
  for p in $EXTRA_R_PACKAGES; do
    mkdir -p "$GEN.tmp/${p//.//}"
    sed "s/^package ${APP_PACKAGE//./\\.};/package $p;/" "$GEN.tmp/${APP_PACKAGE//.//}/R.java" > "$GEN.tmp/${p//.//}/R.java"
  done
  rm -rf "$GEN"; mv "$GEN.tmp" "$GEN"; mv "$APK.tmp" "$APK"
  printf '%s' "$settings" > "$AAR_DIR/link.settings"
fi

# ------------------------------------------------- 4. tell Robolectric where things are
cfg=$TEST_CLASSES/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "aapt-resources.sh: done in $(( $(date +%s) - t0 ))s"
