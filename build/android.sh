#!/bin/bash
# The Android steps Maven has no plugin for, run in generate-sources (see pom.xml):
# AAR classes onto the class paths, resources linked by Debian's aapt2 into R and a resource APK
# for Robolectric, AIDL to Java, and the source trees that the compilers read.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# AARs: classes (with libs/*.jar and META-INF/*.kotlin_module) into target/classes, test-only ones
# into target/test-classes; res/ compiled once each.
mkdir -p $T/aar $T/classes $T/test-classes $T/res
unpack() { # aar, classes dir
    local n d
    n=$(basename "$1" .aar); d=$T/aar/$n
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$1" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qq -o "$j" -d "$2"
        done
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            aapt2 compile --dir "$d/res" -o "$T/res/$n.zip"
        fi
    fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars-test/*.aar; do
    [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# Resources: the libraries' res as overlays, the app's last so that it wins; ids not final.
rm -rf $T/generated-sources/r $T/res/app.zip && mkdir -p $T/generated-sources/r
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o $T/res/app.zip
libs=()
for n in $(ls $T/aars/ | sed 's/\.aar$//'); do
    [ -f "$T/res/$n.zip" ] && libs+=(-R "$T/res/$n.zip")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${libs[@]}" \
    $([ -f $T/res/app.zip ] && echo -R $T/res/app.zip) "${assets[@]}" --auto-add-overlay --non-final-ids \
    --java $T/generated-sources/r --output-text-symbols $T/R.txt -o $T/resources.ap_
# Each library's R holds the symbols of its R.txt, with the ids the app was linked with.
for n in $(ls $T/aars/ | sed 's/\.aar$//'); do
    [ -s "$T/aar/$n/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$n/AndroidManifest.xml" | head -1)
    echo "$pkg $T/aar/$n/R.txt"
done | sort | awk '{ f[$1] = f[$1] " " $2 } END { for (p in f) print p f[p] }' | while read -r pkg files; do
    out=$T/generated-sources/r/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    sort -u $files | awk -v pkg="$pkg" 'NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
        { k = $2 " " $3; if (k in val) body[$2] = body[$2] "    public static " $1 " " $3 " = " val[k] ";\n" }
        END { print "package " pkg ";\npublic final class R {"
              for (t in body) print "  public static final class " t " {\n" body[t] "  }"
              print "}" }' $T/R.txt - > "$out"
done

# Robolectric reads this from the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bravilin.shadowsocksr
EOF

# AIDL to Java.
rm -rf $T/generated-sources/aidl && mkdir -p $T/generated-sources/aidl
if [ -d src/main/aidl ]; then
    find src/main/aidl -name '*.aidl' | while read -r f; do
        aidl -Isrc/main/aidl -p build/framework.aidl -o$T/generated-sources/aidl "$f"
    done
fi

# Source trees as links: the app's files less those not yet compiled (build/not-yet-compiled.txt),
# and every stubs/<library>/ folder merged into one root.
rm -rf $T/app-src $T/stub-src && mkdir -p $T/stub-src
cp -rs "$PWD/src/main/java" $T/app-src
{ grep -v '^\s*\(#\|$\)' build/not-yet-compiled.txt || true; } | while read -r f; do rm -rf "$T/app-src/${f#src/main/java/}"; done
for d in stubs/*/; do [ -d "$d" ] && cp -rs "$PWD/$d." $T/stub-src/; done
find $T/stub-src -type l ! -name '*.kt' ! -name '*.java' -delete
