#!/usr/bin/env bash
# The README's start command: starts the broker and the stand-ins, then the start example
# (examples/java/example/StartChat.java), which opens the chat for USER as a host app would.
# Lines typed here go to the desk stand-in's agent console while the chat runs.
# Usage: bash stubs/start.sh USER [SECONDS] [ROLE]   (ROLE 3 opens the VIP chat, any other the normal one)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
cp="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT
mosquitto -c stubs/mosquitto.conf > target/mosquitto.log 2>&1 &
pids+=($!)
exec 3<&0
java -cp "$cp" stubs.StandIns <&3 > >(tee target/standins.log) 2>&1 &
pids+=($!)
for i in $(seq 1 60); do grep -q "stand-ins ready" target/standins.log 2>/dev/null && break; sleep 1; done
# pictures are decoded by the native graphics, which read file descriptors
java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -cp "$cp" example.StartChat "$@"
