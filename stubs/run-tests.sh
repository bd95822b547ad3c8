#!/usr/bin/env bash
# The README's test command: starts the broker and the stand-ins, runs the tests, stops them again.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT
mosquitto -c stubs/mosquitto.conf > target/mosquitto.log 2>&1 &
pids+=($!)
: > target/standins.log  # a stale "ready" from the last run must not count
java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" stubs.StandIns > target/standins.log 2>&1 &
pids+=($!)
for i in $(seq 1 60); do grep -q "stand-ins ready" target/standins.log && break; sleep 1; done
grep -q "stand-ins ready" target/standins.log || { cat target/standins.log; exit 1; }
mvn -B test "$@"
