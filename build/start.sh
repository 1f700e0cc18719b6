#!/bin/bash
# Starts the app under Robolectric (App and its startup tasks).
set -euo pipefail
cd "$(dirname "$0")/.."
echo "Starting App alone: the launcher activity is not in the build yet."
mvn -B -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false
