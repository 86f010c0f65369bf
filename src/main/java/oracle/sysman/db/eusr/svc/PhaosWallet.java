/*
 * Builds a PKCS#12 wallet for one user: an RSA key pair is generated, the private key is encrypted
 * under the wallet password, and a signed certificate request is built that carries the subject DN
 * and extensions. That request then becomes a certificate signed by a CA certificate and key read
 * from files. Before createWallet, callers must call setCA, then setAttributes or setDN, then
 * setWalletPassword. genCertRequest hands the request and the encrypted key to genPKCS12 only
 * through the userReqDER and userKeyDER fields. The finished bytes stay in pkcs12Wallet for
 * getWallet or createPKCS12File.
 */
package oracle.sysman.db.eusr.svc;

import com.phaos.ASN1.ASN1Object;
import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.ASN1String;
import com.phaos.cert.AttributeSet;
import com.phaos.cert.CertificateRequest;
import com.phaos.cert.GeneralName;
import com.phaos.cert.PKCS12;
import com.phaos.cert.PKCS12Bag;
import com.phaos.cert.PKCS12CertBag;
import com.phaos.cert.PKCS12KeyBag;
import com.phaos.cert.PKCS12Safe;
import com.phaos.cert.PKIX;
import com.phaos.cert.X500Name;
import com.phaos.cert.X509;
import com.phaos.cert.X509ExtensionSet;
import com.phaos.cert.extension.BasicConstraintsExtension;
import com.phaos.cert.extension.KeyUsageExtension;
import com.phaos.cert.extension.SubjectAltNameExtension;
import com.phaos.cert.extension.SubjectKeyIDExtension;
import com.phaos.crypto.AlgID;
import com.phaos.crypto.AlgorithmIdentifierException;
import com.phaos.crypto.KeyPair;
import com.phaos.crypto.KeyPairGenerator;
import com.phaos.crypto.MessageDigest;
import com.phaos.crypto.PrivateKey;
import com.phaos.crypto.PrivateKeyPKCS8;
import com.phaos.crypto.RandomBitsSource;
import com.phaos.utils.CryptoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class PhaosWallet {

    /**
     * Instance flag; when true, progress goes to standard output, and one line in genCertRequest
     * goes to standard error.
     */
    public boolean DEBUG = false;
    public static final String algName = "RSA";
    public static final String serialNo = "12345";
    /**
     * Key size in bits given to the key pair generator.
     */
    public static final int strength = 2048;
    
    /**
     * Passed unchanged to every PKCS12Safe built here, including through createPKCS12 into
     * createCertSafe.
     */
    int mode = 3;
    /**
     * Passed as the validity argument of the issued X509; setValidDays stores any value without a
     * range check.
     */
    int validDays = 180;
    /**
     * caCertDER and caKeyDER hold file paths, not DER bytes, and only setCA sets them. Subject
     * fields other than cn that are null or empty are left out of the DN.
     */
    String caCertDER, caKeyDER, caKeyPasswd, 
        country, state, loc, org, unit, cn, email;
    /**
     * Encrypts the user's PKCS#8 private key and is also set as the PKCS#12 password.
     */
    String privatePasswd;
    
    // data
    byte[] userReqDER = null;
    /**
     * Encrypted PKCS#8 key written by genCertRequest and decrypted again in genPKCS12 with the
     * same password.
     */
    byte[] userKeyDER = null;
    byte[] pkcs12Wallet = null;
    
    /**
     * Checks that both files exist and are readable, then proves the password by decrypting the
     * key. Any failure to open or decrypt the key is reported as a wrong password. The fields are
     * assigned only after every check passes, so a failed call keeps the earlier CA settings.
     */
    public void setCA (String cert, String key, String pwd) throws Exception {
        File f = new File(cert);
        if (f.exists() && f.canRead()) ;
        else throw new Exception ("ca-cert.der not exist or cannot be read");
        f = new File(key);
        if (f.exists() && f.canRead()) ;
        else throw new Exception ("enc-ca-key.der not exist or cannot be read");
        try {
            // decrypting the key verifies the CA password
            FileInputStream keyIn = new FileInputStream(key);
            try {
                // The decrypted key is thrown away; only whether decryption succeeds matters here.
                new PrivateKeyPKCS8(pwd, keyIn);
            } finally {
                keyIn.close();
            }
        }
        catch (Exception e) {
            throw new Exception ("CA password is not correct");
        }
        
        if(DEBUG) {System.out.println("setCA correct");}
        caCertDER = cert;
        caKeyDER = key;
        caKeyPasswd = pwd;
    }

    public void setValidDays (int valid) {
        validDays = valid;
    }
    
    public void setAttributes(
        String country, 
        String state, 
        String loc, 
        String org, 
        String unit, 
        String cn, 
        String email) {
        this.country = country;
        this.state = state;
        this.loc = loc;
        this.org = org;
        this.unit = unit;
        this.cn = cn;
        this.email = email;
    }
    
    /**
     * Splits on commas, then on '='; names match ignoring case and values are trimmed. For
     * example, "cn=user1, o=sales" sets cn to "user1" and org to "sales". An element without '='
     * throws on the second nextToken and is skipped. Unknown names are ignored, and fields not
     * named keep their earlier values.
     */
    public void setDN (String dn) throws Exception {
        StringTokenizer st = new StringTokenizer(dn, ",");
        for(; st.hasMoreTokens();) {
            String strElement = st.nextToken();
            StringTokenizer token = new StringTokenizer(strElement, "=");
            try {
            String name = token.nextToken();
            String value = token.nextToken();
            name = name.trim();
            value = value.trim();
            if (name.equalsIgnoreCase("C")) this.country = value;
            else if (name.equalsIgnoreCase("ST")) this.state = value;
            else if (name.equalsIgnoreCase("L")) this.loc = value;
            else if (name.equalsIgnoreCase("O")) this.org = value;
            else if (name.equalsIgnoreCase("OU")) this.unit = value;
            else if (name.equalsIgnoreCase("CN")) this.cn = value;
            else if (name.equalsIgnoreCase("MAIL")) this.email = value;
            }
            catch (Exception e) {
                // ignore elements that are not a name=value pair
            }
        }
    }
    
    public void setWalletPassword(String passwd) {
        privatePasswd = passwd;
    }
    
    /**
     * Returns the stored array itself, so changes a caller makes also show up in a later
     * createPKCS12File.
     */
    public byte[] getWallet() throws Exception {
        if (pkcs12Wallet == null) throw new Exception("wallet is null");
        return pkcs12Wallet;
    }
    
    public void createWallet() throws Exception {
        // Both checks run before any key generation. If setCA was never called, genPKCS12 fails
        // when it opens the CA files.
        if (cn==null || cn.length()<=0) throw new Exception("genCertRequest: cn is empty");
        if (privatePasswd==null || privatePasswd.length()<=0) 
            throw new Exception("private password null");
        
        genCertRequest();
        genPKCS12();
        if (DEBUG) System.out.println("createWallet successful");
    }
    
    /**
     * create the PKCS12 file in the file system and write the wallet in it.
     *
     * @param      filename the file to write
     * @exception  Exception if no wallet has been created or writing fails
     */
    public void createPKCS12File(String filename)
        throws Exception {
        
        if (pkcs12Wallet == null) 
            throw new Exception("wallet is null");
        FileOutputStream out = new FileOutputStream (filename);
        try {
            out.write(pkcs12Wallet);
        } finally {
            out.close();
        }
    }
    

    /**
     * Because algName is the constant "RSA", the RSA generator is always chosen. The encrypted
     * private key goes to userKeyDER and the DER request to userReqDER.
     */
    private void genCertRequest() throws Exception {
        ByteArrayOutputStream reqOS = new ByteArrayOutputStream();
        ByteArrayOutputStream keyOS = new ByteArrayOutputStream();
        if (DEBUG) System.out.println ("create KeyPairGenerator...");
        KeyPairGenerator kpg;
        if (algName.equalsIgnoreCase("RSA"))
            kpg = KeyPairGenerator.getInstance(AlgID.rsaEncryption);
        else
            kpg = KeyPairGenerator.getInstance(AlgID.dsa);
        if (DEBUG) System.out.println ("KeyPairGenerator init...");
        kpg.initialize(strength, RandomBitsSource.getDefault());
        if (DEBUG) System.out.print("Generating key pair...");
        KeyPair kp = kpg.generateKeyPair();
        if (DEBUG) System.err.println("done generating key pair");
        
        // generate and get private key
        new PrivateKeyPKCS8(privatePasswd, kp.getPrivate()).output(keyOS);
        userKeyDER = keyOS.toByteArray();
        keyOS.close();
        
        // generate DN
        X500Name name = new X500Name();
        // Components are added in the order C, ST, L, O, OU, CN, each only when non-empty.
        ASN1String attr = null;
        if (country!=null && country.length() > 0) {
            attr = new ASN1String(country, 19);
            name.addComponent(PKIX.id_at_countryName, attr);
        }
        if (state!=null && state.length() > 0) {
            attr = new ASN1String(state, 19);
            name.addComponent(PKIX.id_at_stateOrProvinceName, attr);
        }
        if (loc!=null && loc.length() > 0) {
            attr = new ASN1String(loc, 19);
            name.addComponent(PKIX.id_at_localityName, attr);
        }
        if (org!=null && org.length() > 0) {
            attr = new ASN1String(org, 19);
            name.addComponent(PKIX.id_at_organizationName, attr);
        }
        if (unit!=null && unit.length() > 0) {
            attr = new ASN1String(unit, 19);
            name.addComponent(PKIX.id_at_organizationalUnitName, attr);
        }
        // The common name is added unconditionally; createWallet has already rejected a null or
        // empty cn.
        attr = new ASN1String(cn, 19);
        name.addComponent(PKIX.id_at_commonName, attr);
        
        CertificateRequest req = new CertificateRequest(name, kp);
        
        // The extensions travel inside the request as an extensionRequest attribute; genPKCS12
        // copies them onto the issued certificate.
        X509ExtensionSet extSet = new X509ExtensionSet();
        
        extSet.addExtension(new BasicConstraintsExtension(false, true));
        extSet.addExtension(new KeyUsageExtension(new int[] {0, 3, 4, 1}, true));

        // The email goes only into a subject alternative name, never into the DN.
        if(email!=null && email.length()>0)
            extSet.addExtension(new SubjectAltNameExtension(new GeneralName(
                GeneralName.Type.RFC822_NAME, 
                email), false));
            
        extSet.addExtension(new SubjectKeyIDExtension(
                CryptoUtils.generateKeyID(kp.getPublic())));

        req.addAttribute(PKIX.extensionRequest, extSet);
        // Signing comes after the attribute is added, so the signature covers the extension
        // request.
        req.sign();
        req.output(reqOS);
        userReqDER = reqOS.toByteArray();
        reqOS.close();
        
    }

    /**
     * Relies on genCertRequest having filled userReqDER and userKeyDER. A direct call before that
     * fails when those null arrays are wrapped in streams.
     */
    public void genPKCS12() throws Exception{
        // load the CA certificate and key used to sign the user certificate
        X509 caCert;
        FileInputStream caCertIn = new FileInputStream(caCertDER);
        try {
            caCert = new X509(caCertIn);
        } finally {
            caCertIn.close();
        }
        PrivateKey caKey;
        FileInputStream caKeyIn = new FileInputStream(caKeyDER);
        try {
            caKey = new PrivateKeyPKCS8(caKeyPasswd, caKeyIn).getKey();
        } finally {
            caKeyIn.close();
        }
        // 64 random bits give 0 to 2^64−1; adding one shifts the range to 1 through 2^64, so the
        // serial is never zero.
        BigInteger serial = new BigInteger(64, new SecureRandom()).add(BigInteger.ONE);

        // get user cert request into certReq object
        ByteArrayInputStream crFile = new ByteArrayInputStream(userReqDER);
        CertificateRequest cr  = new CertificateRequest(crFile);
        // This loop only prints attribute types when DEBUG is on and has no effect on the
        // certificate.
        AttributeSet as = cr.getAttributes();
        if (as != null) {
            if(DEBUG) System.out.print("Cert Request Attributes:");
            for (Enumeration e = as.types(); e.hasMoreElements();) {
                ASN1ObjectID type = (ASN1ObjectID)e.nextElement();
                if(DEBUG) System.out.print(" " + type);
            }
            if(DEBUG) System.out.println();
        }
        X509 cert = new X509(cr, caCert, caKey, serial, validDays);
        X509ExtensionSet extSet = cr.getExtensions();
        if (extSet != null) {
            // When the request carried extensions, they are set on the certificate built from the
            // request, CA certificate, CA key, serial and validDays.
            cert.setExtensions(extSet);
        }

        // get user private key
        PrivateKeyPKCS8 pkcs8 = new PrivateKeyPKCS8(privatePasswd, new ByteArrayInputStream(userKeyDER));
        
        // generate user wallet
        Vector certs = new Vector();
        certs.addElement(cert);
        certs.addElement(caCert);
        
        pkcs12Wallet = createPKCS12(pkcs8.getKey(), certs, crFile);
        crFile.close();
    }
    
    /**
     * The friendly name and local key ID both come from the first certificate. The key safe is
     * added before the certificate safe. If the key ID cannot be computed it stays null, and
     * neither bag gets one.
     */
    public byte[] createPKCS12(
        PrivateKey keyIn, 
        Vector certsIn, 
        InputStream crFileIn)
        throws IOException {
            
            byte[] pkcs12Bytes = null;
            PKCS12 p12 = new PKCS12 ();
            
            PrivateKey pk = keyIn;
            Vector certs = certsIn;
            p12.setPassword(privatePasswd);

            byte[] localKeyID = null;
            String friendly = null;
            if (certs.size() > 0)
                friendly = createFrienlyName((X509)certs.elementAt(0));
            if (certs != null && certs.size() > 0) {
                try{
                    localKeyID = createLocalKeyID(certs);
                }catch(Exception e) {}
            }
            createKeyAuthSafe(p12,pk, friendly, localKeyID);
            createCertSafe(certs, p12, mode, localKeyID, friendly);
            try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            p12.output(os);
            pkcs12Bytes = os.toByteArray();
            os.close();
            }catch(Exception e) {e.printStackTrace();}
            
            return pkcs12Bytes;
    }
           
    /**
     * Puts the private key in its own safe and tags the bag with the same ID and name as the user
     * certificate bag.
     */
    void createKeyAuthSafe(PKCS12 p12, PrivateKey pkey, String friendlyName, 
                           byte[] localKeyID) {
        PKCS12Safe keyAuthSafe = new PKCS12Safe (p12, mode);

        PKCS12Bag kb = new PKCS12KeyBag (keyAuthSafe, pkey);

        if (localKeyID != null) kb.setLocalKeyID (localKeyID);
        if (friendlyName != null) kb.setFriendlyName (friendlyName);

        keyAuthSafe.addBag (kb);

        p12.addAuthSafe (keyAuthSafe);
    }
    
    /**
     * Hashes the DER encoding of the certificate at index 0 with SHA-1. The same bytes go on the
     * key bag and the user certificate bag so that a reader can pair them.
     */
    byte[] createLocalKeyID(Vector certs)
        throws AlgorithmIdentifierException {

        MessageDigest sha = null;
        try {
            // SHA-1 is expected to be available
            sha = MessageDigest.getInstance(AlgID.sha_1);
        }
        catch (Exception e) {}

        X509 botCert = (X509) certs.elementAt(0);
        return sha.computeDigest(botCert.getEncoded());
    }

    /**
     * Uses the subject's common name, or the whole subject string when there is none.
     */
    String createFrienlyName(X509 cert) {
        ASN1Object cn = cert.getSubject().getAttributeValue(
                        PKIX.id_at_commonName);

        if (cn != null)
            return cn.toString ();

        return cert.getSubject ().toString ();
    }

    /**
     * Returns without adding a safe when the list is null or empty.
     */
    public void createCertSafe(Vector certs, PKCS12 p12, int mode, 
                               byte[] localKeyID, String friendly) {

        if (certs == null || certs.size() <= 0)
            return;

        // The loop runs from the last entry down to index 1. With [user, ca], it adds the CA
        // certificate first and the user certificate afterwards. Only the user bag gets the key ID
        // and friendly name.
        PKCS12Safe certAuthSafe = new PKCS12Safe (p12, mode);

        /* issuer certificates, skipping the user certificate at index 0 */
        for (int i = certs.size() - 1; i > 0; i--)
            certAuthSafe.addBag(new PKCS12CertBag(
                certAuthSafe, (X509)certs.elementAt(i)));

        /* the user certificate */
        X509 botCert = (X509)certs.elementAt(0);

        PKCS12Bag b = new PKCS12CertBag(certAuthSafe, botCert);

        if (localKeyID != null)
            b.setLocalKeyID(localKeyID);

        if (friendly != null)
            b.setFriendlyName(friendly);

        certAuthSafe.addBag(b);

        /* Add the safe to p12 */
        p12.addAuthSafe(certAuthSafe);
    }
    
    /**
     * Prints to standard output whether or not DEBUG is set.
     */
    public void printAttributes () {
        System.out.println("printAttributes:");
        System.out.println("country=" + country);
        System.out.println("state=" + state);
        System.out.println("org=" + org);
        System.out.println("unit=" + unit);
        System.out.println("cn=" + cn);
        System.out.println("email=" + email);
    }

}
