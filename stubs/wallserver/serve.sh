#!/bin/sh
# Stand-in for the wallpaper server: serves this folder on http://127.0.0.1:8765/ in the background.
# Does nothing when the port already answers; prints the server's pid when it starts one.
cd "$(dirname "$0")" || exit 1
up() { python3 -c 'import socket; socket.create_connection(("127.0.0.1", 8765), 1)' 2>/dev/null; }
up && exit 0
nohup python3 -m http.server 8765 --bind 127.0.0.1 >/dev/null 2>&1 &
echo $!
for i in 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20; do
    up && exit 0
    sleep 0.25
done
echo "wallpaper server did not start" >&2
exit 1
