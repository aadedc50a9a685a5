#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in server running: the Application from the manifest,
# then the launcher activity; prints the activity reached and the texts it shows.
set -eu
cd "$(dirname "$0")/.."
java stubs/server/LocalServer.java 8089 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
sleep 2
mvn -q -B test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false -Dvalvotec.server=http://127.0.0.1:8089 2>&1 \
  | grep -E "^(Activity|Text|Registered):" || true
curl -s http://127.0.0.1:8089/backend.example/api/apps/register_token.php; echo
