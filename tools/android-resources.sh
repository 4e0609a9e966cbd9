#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): puts the classes of every AAR dependency on the class path,
# links src/main/res with the AARs' resources by Debian's aapt into target/res.apk, and writes the R classes
# to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-classes" "$T/test-classes" "$T/aar-res" "$T/generated-sources/r"

# Classes of each AAR (and its libs/*.jar) go into target/classes; test-only AARs into target/test-classes.
unpack_classes() { # aar, destination
    local aar=$1 dest=$2 tmp
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest"
    done
    rm -rf "$tmp"
}

packages=(com.elnorio.baseinfo com.cydetro.mvp)
res_dirs=()
for aar in "$T"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    out="$T/aar-res/$name"
    if [ ! -f "$out/.done" ]; then
        rm -rf "$out"; mkdir -p "$out"
        unpack_classes "$aar" "$T/aar-classes"
        unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$out" 2>/dev/null || true
        if [ -d "$out/res" ]; then
            # aapt1 can't read <id name="x"/> nor a format on an android: attr.
            find "$out/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e \
                's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
                 s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
                 s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g'
        fi
        touch "$out/.done"
    fi
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_dirs+=(-S "$out/res")
        pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$out/AndroidManifest.xml")
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
# Kept apart in target/aar-classes too, so that a compile check can tell them from the project's own classes.
cp -r "$T/aar-classes/." "$T/classes/"
for aar in "$T"/aars/test/*.aar; do
    [ -f "$aar" ] && [ ! -f "$T/aars/main/$(basename "$aar")" ] || continue
    stamp="$T/aar-res/test-$(basename "$aar" .aar).done"
    [ -f "$stamp" ] || { unpack_classes "$aar" "$T/test-classes"; touch "$stamp"; }
done

# android:lStar (API 31) is unknown to the API 29 framework-res: a tiny package "android" that declares it.
STUB="$T/aar-res/lstar.apk"
if [ ! -f "$STUB" ]; then
    d=$(mktemp -d)
    mkdir -p "$d/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$d/AndroidManifest.xml"
    cat > "$d/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
    aapt package -f -x -M "$d/AndroidManifest.xml" -S "$d/res" -F "$STUB" >/dev/null
    rm -rf "$d"
fi

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.nornelin.kuaipaizhengjianzhao' | paste -sd: -)
app_res=(); [ -d src/main/res ] && app_res=(-S src/main/res)
rm -rf "$T/generated-sources/r" "$T/res.apk"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -I "$STUB" \
    "${app_res[@]}" "${res_dirs[@]}" \
    --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/res.apk" 2>&1 | grep -v 'entry index is beyond type entryCount' || true
[ -f "$T/res.apk" ] && [ -f "$T/generated-sources/r/com/nornelin/kuaipaizhengjianzhao/R.java" ] || {
    echo "aapt failed to link the resources" >&2; exit 1; }

# The R classes are compiled here, so that the committed R.java copies can stay out of the main compile.
rm -rf "$T/r-classes"; mkdir -p "$T/r-classes"
find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
javac -nowarn -d "$T/r-classes" @"$T/r-sources.txt"
cp -r "$T/r-classes/." "$T/classes/"
