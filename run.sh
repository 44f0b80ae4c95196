#!/usr/bin/env bash
# Starts the app under Robolectric with the backend stand-in on loopback, opens the launcher, and writes what
# each screen shows to target/run/ (PNG and visible texts).   Usage: bash run.sh [DATA_DIR]
set -euo pipefail
cd "$(dirname "$0")"
data=$(realpath "${1:-stubs/server/data}")
mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false -Dnorviro.data="$data"
