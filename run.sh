#!/usr/bin/env bash
# Starts one MIDlet of one part in MicroEmulator 2.0.4.
#   ./run.sh 001 GraphicsEx [more emulator options]
# With a display it opens the Swing emulator; without one (or with HEADLESS=1) it runs headless.
set -euo pipefail
cd "$(dirname "$0")"
part="${1:?part number, e.g. 001}_part"
midlet="${2:?MIDlet class, e.g. GraphicsEx}"
shift 2
mvn -B -q install -DskipTests -pl "$part" -am
mvn -B -q -pl "$part" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath \
  -Dmdep.includeScope=test -DexcludeArtifactIds=harness -Dmdep.outputFile=target/classpath.txt
cp="$part/target/classes:$(cat "$part/target/classpath.txt")"
opts=(--appclassloader system)
case "$part" in
  007_part) opts+=(--impl org.microemu.cldc.file.FileSystem) ;;  # JSR-75 FileConnection
esac
jvm=(-Dbluecove.stack=emulator)
# 004 ChatEx: the first instance (BT_REGISTRY=1) holds bluecove-emu's device registry, the others join it
[ -n "${BT_REGISTRY:-}" ] && jvm+=(-Dbluecove.emu.rmiRegistry=true)
if [ -z "${DISPLAY:-}" ] || [ -n "${HEADLESS:-}" ]; then
  exec java -Djava.awt.headless=true "${jvm[@]}" -cp "$cp" org.microemu.app.Headless --rms file "${opts[@]}" "$@" "$midlet"
fi
exec java "${jvm[@]}" -cp "$cp" org.microemu.app.Main "${opts[@]}" "$@" "$midlet"
