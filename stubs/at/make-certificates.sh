#!/usr/bin/env bash
# Makes every key store the module and its stand-ins open (none is tracked), under at/certificates/output/:
#   ChavePublicaAT.jks      the tax authority's public key (alias sapubkey), read by the module
#   ChavePrivadaAT.p12      its key pair, with which the AT stand-in decrypts the WS-Security token
#   TesteWebservices.pfx    the test client certificate the module presents to the AT service
#   999999990.pfx           the production client certificate
#   TrustStoreAT.jks        trusts the stand-ins' localhost server certificate (alias portaldasfinancas);
#                           also the JVM trust store (javax.net.ssl.trustStore) for the ESPAP stand-in
#   Servidor.p12            the localhost server certificate of the AT and ESPAP stand-ins
#   ClientesAT.jks          the client certificates the AT stand-in accepts
#   Faturas-Accreditation.p12  the signature of the signing service stand-in
# Run from the repository root; existing stores are kept.
set -euo pipefail
out=at/certificates/output
mkdir -p "$out"
[ -f "$out/TrustStoreAT.jks" ] && exit 0
tmp=$(mktemp -d)
gen() { # store password alias dname [extra]
  keytool -genkeypair -noprompt -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
          -keystore "$1" -storepass "$2" -alias "$3" -dname "$4" "${@:5}"
}
export_cert() { keytool -exportcert -noprompt -rfc -storetype PKCS12 -keystore "$1" -storepass "$2" -alias "$3" -file "$4"; }
import_cert() { keytool -importcert -noprompt -storetype JKS -keystore "$1" -storepass "$2" -alias "$3" -file "$4"; }

gen "$out/ChavePrivadaAT.p12" KEYSTORE_PASSWORD_PLACEHOLDER sapubkey "CN=Autoridade Tributaria (stand-in)"
export_cert "$out/ChavePrivadaAT.p12" KEYSTORE_PASSWORD_PLACEHOLDER sapubkey "$tmp/at.pem"
import_cert "$out/ChavePublicaAT.jks" KEYSTORE_PASSWORD_PLACEHOLDER sapubkey "$tmp/at.pem"

gen "$out/Servidor.p12" changeit servidor "CN=localhost" -ext SAN=dns:localhost,ip:127.0.0.1
export_cert "$out/Servidor.p12" changeit servidor "$tmp/server.pem"
import_cert "$out/TrustStoreAT.jks" 123456 portaldasfinancas "$tmp/server.pem"

gen "$out/TesteWebservices.pfx" TESTEwebservice testewebservices "CN=599999993,OU=Teste Webservices"
gen "$out/999999990.pfx" CERTIFICATE_PASSWORD_PLACEHOLDER producao "CN=999999990"
export_cert "$out/TesteWebservices.pfx" TESTEwebservice testewebservices "$tmp/teste.pem"
export_cert "$out/999999990.pfx" CERTIFICATE_PASSWORD_PLACEHOLDER producao "$tmp/producao.pem"
import_cert "$out/ClientesAT.jks" changeit testewebservices "$tmp/teste.pem"
import_cert "$out/ClientesAT.jks" changeit producao "$tmp/producao.pem"

gen "$out/Faturas-Accreditation.p12" changeit faturas-accreditation "CN=Faturas Accreditation (stand-in)"
rm -rf "$tmp"
