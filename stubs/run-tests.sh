#!/usr/bin/env bash
# The README's test command: starts what the tests need, runs them, and stops it again.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test "$@"
