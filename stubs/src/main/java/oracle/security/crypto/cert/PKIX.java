/* Stand-in for the security toolkit's table of PKIX object identifiers (the standard values). */
package oracle.security.crypto.cert;

import oracle.security.crypto.asn1.ASN1ObjectID;

public class PKIX
{
  public static final ASN1ObjectID id_at_commonName = new ASN1ObjectID("2.5.4.3");
  public static final ASN1ObjectID id_at_countryName = new ASN1ObjectID("2.5.4.6");
  public static final ASN1ObjectID id_at_localityName = new ASN1ObjectID("2.5.4.7");
  public static final ASN1ObjectID id_at_stateOrProvinceName = new ASN1ObjectID("2.5.4.8");
  public static final ASN1ObjectID id_at_organizationName = new ASN1ObjectID("2.5.4.10");
  public static final ASN1ObjectID id_at_organizationalUnitName = new ASN1ObjectID("2.5.4.11");
  public static final ASN1ObjectID id_domainComponent = new ASN1ObjectID("0.9.2342.19200300.100.1.25");
  public static final ASN1ObjectID emailAddress = new ASN1ObjectID("1.2.840.113549.1.9.1");
  public static final ASN1ObjectID extensionRequest = new ASN1ObjectID("1.2.840.113549.1.9.14");
}
