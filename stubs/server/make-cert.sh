#!/bin/sh
# Makes the stub server's self-signed TLS key (target/stub-tls/keystore.p12) and the matching trust store, if missing.
set -e
dir=target/stub-tls
[ -f $dir/keystore.p12 ] && [ -f $dir/truststore.p12 ] && exit 0
mkdir -p $dir
rm -f $dir/keystore.p12 $dir/truststore.p12 $dir/stub.crt
san=dns:localhost,ip:127.0.0.1
for h in $(awk '{for (i = 2; i <= NF; i++) if ($i != "localhost") print $i}' stubs/hosts); do san=$san,dns:$h; done
keytool -genkeypair -keystore $dir/keystore.p12 -storetype PKCS12 -storepass changeit -alias stub -keyalg RSA -keysize 2048 \
  -validity 3650 -dname CN=stub-server -ext SAN=$san -noprompt
keytool -exportcert -keystore $dir/keystore.p12 -storepass changeit -alias stub -rfc -file $dir/stub.crt
keytool -importcert -keystore $dir/truststore.p12 -storetype PKCS12 -storepass changeit -alias stub -file $dir/stub.crt -noprompt
