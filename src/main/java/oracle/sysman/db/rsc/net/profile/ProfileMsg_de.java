/*
 * Supplies German display text for the network profile screens as a fixed table of key and text
 * pairs that the standard Java resource bundle machinery reads. The keys cover labels, tips,
 * validation messages and save confirmations. ResourceBundle.getBundle picks this class by its _de
 * suffix when the German locale is requested. ListResourceBundle then calls getContents, copies
 * the pairs into a lookup table on first access, and answers getString calls from that table.
 * Callers ask for a message by key and get back the ready German string, with umlauts and other
 * special letters already held as real characters.
 */
package oracle.sysman.db.rsc.net.profile;

import java.util.ListResourceBundle;

/**
 * This represents the resource string file for ProfileMsg.
 */
public class ProfileMsg_de extends ListResourceBundle
{
  /**
   * get the contents
   */
  public Object[][] getContents()
  {
    // The same static array is handed out on every call rather than a copy, so anything that
    // changes a row here changes the text for every later bundle that reads it; ListResourceBundle
    // only reads the array once per bundle instance when it builds its lookup table.
    return contents;
  }
  /**
   * Each row must be a two-element pair of a String key and a non-null value, since
   * ListResourceBundle rejects a null key or value. Multi-line texts are joined with + at compile
   * time, so each fragment ends with the space that separates it from the next, and
   * CHALLENGE_RESP_TIP carries an embedded CR LF line break. The keys PROFILE_MAIN_TIP,
   * INVALID_INPUT, PROFILE_CONFIRM_MSG and DEFAULTS_TO each appear twice with identical text, so
   * lookups give the same string whichever row wins, but editing one copy means editing the other
   * to keep them in step.
   */
  static final Object[][] contents =
  {
    { "PROFILE_MAIN_TIP", 
      "Ein Netzwerkprofil ist eine Sammlung von Parametern, mit denen " +
      "Voreinstellungen f\u00fcr die Aktivierung und Konfiguration von " +
      "Oracle Net Features auf dem Client oder Datenbank-Server angegeben " +
      "werden. Ein Netzwerkprofil wird \u00fcber die Datei sqlnet.ora " +
      "gespeichert und implementiert. "
    },
    { "OEM", "Oracle Enterprise Manager"},
    { "PROFILE", "Netzwerkprofil"},
    { "PROFILE_LOC", "Speicherort der Konfigurationsdatei"},
    { "PROFILE_HEADER", "Netzwerkprofil"},
    { "GENERAL", "Allgemein" },
    { "ASO", "Erweiterte Sicherheitsoptionen"},
    { "CONFIGURING_PROFILE", "Profil wird konfiguriert"},
    { "CONFIGURE_OPTIONS", "Konfigurieren-Optionen" },
    { "LOGGING", "Logging" },
    { "TRACING", "Tracing" },
    { "AVAILABLE_METHODS", "Verf\u00fcgbare Methoden"},
    { "SELECTED_METHODS", "Ausgew\u00e4hlte Methoden"},
    { "NAMING_METHODS", "Benennungsmethoden"},
    { "DEFAULT_DOMAIN", "Default Domain"},
    { "EXTERNAL_NAMING_METHODS", "Externe Benennungsmethoden"},
    { "EXTERNAL_NAMING_MSG", 
      "Sie k\u00f6nnen CDS und NIS konfigurieren, indem Sie entsprechende " +
      "Werte bereitstellen."},
    { "CELL_DIRECTORY_SERVICE", 
      "Zus\u00e4tzliche Cell Directory Service-(CDS/DCE-)Konfiguration"},
    { "CELL_NAME", "Cell-Name"},
    { "NETWORK_NAMING_SERVICES", 
      "Zus\u00e4tzliche Network Naming Service-(NIS-)Konfiguration"},
    { "META_MAP", "Meta-Zuordnung"},
    { "CLIENT_INFORMATION", "Client-Information" },
    { "TRACE_LEVEL", "Trace-Ebene" },
    { "TRACE_DIRECTORY", "Trace-Verzeichnis" },
    { "TRACE_FILE", "Trace-Datei" },
    { "UNIQUE_TRACE_FILE_NAME", "Eindeutiger Trace-Dateiname" },
    { "SERVER_INFORMATION", "Server-Information" },
    { "LOG_DIRECTORY", "Log-Verzeichnis" },
    { "LOG_FILE", "Log-Datei" },
    { "OFF", "OFF" },
    { "USER", "USER" },
    { "ADMIN", "ADMIN" },
    { "SUPPORT", "SUPPORT" },
    { "TRC_DISABLED", "Deaktiviert" },
    { "TRC_LEVEL_USER", "Benutzer" },
    { "TRC_LEVEL_ADMIN", "Administrator" },
    { "TRC_LEVEL_SUPPORT", "Support" },
    { "SELECT_TRC_LEVEL", "W\u00e4hlen Sie eine Trace-Ebene." },
    { "TRC_LEVEL_USER_MSG", 
      "Vom Benutzer verursachte Fehlerbedingungen identifizieren" },
    { "TRC_LEVEL_ADMIN_MSG", 
      "Installationsspezifische Probleme identifizieren" },
    { "TRC_LEVEL_SUPPORT_MSG", 
      "Trace-Informationen f\u00fcr Oracle Support Services" },
    { "INVLAID_DOMAIN", "Eine g\u00fcltige Standarddomain ist erforderlich." },
    { "INVLAID_CELLANAME", "Ein g\u00fcltiger Cell-Name ist erforderlich."},
    { "INVLAID_METAMAP", "Eine g\u00fcltige Meta-Zuordnung ist erforderlich" },
    { "INVALID_CLIENT_TRC_FILE", 
      "Eine g\u00fcltige Client-Trace-Datei ist erforderlich."},
    { "INVALID_CLIENT_TRC_DIR", 
      "Eine g\u00fcltiges Client-Trace-Verzeichnis ist erforderlich."},
    { "INVALID_SERVER_TRC_FILE", 
      "Eine g\u00fcltige Server-Trace-Datei ist erforderlich."},
    { "INVALID_SERVER_TRC_DIR", 
      "Eine g\u00fcltiges Server-Trace-Verzeichnis ist erforderlich."},
    { "CLEINT_TRC_DIR_NOTEXIST", 
      "Client-Trace-Verzeichnis ist nicht vorhanden."},
    { "SERVER_TRC_DIR_NOTEXIST", 
      "Server-Trace-Verzeichnis ist nicht vorhanden."},
    { "INVALID_CLIENT_LOG_FILE", 
      "Eine g\u00fcltige Log-Datei mit Client-Informationen ist erforderlich."},
    { "INVALID_CLIENT_LOG_DIR", 
      "Eine g\u00fcltiges Log-Verzeichnis mit Client-Informationen ist " +
      "erforderlich."},
    { "INVALID_SERVER_LOG_FILE", 
      "Eine g\u00fcltige Log-Datei mit Server-Informationen ist erforderlich."},
    { "INVALID_SEVER_LOG_DIR", 
      "Eine g\u00fcltiges Log-Verzeichnis mit Server-Informationen ist " +
      "erforderlich."},
    { "CLEINT_LOG_DIR_NOTEXIST", "Client-Log-Verzeichnis ist nicht vorhanden." },
    { "SERVER_LOG_DIR_NOTEXIST", 
      "Server-Log-Verzeichnis ist nicht vorhanden." },
    { "DIR_NOT_EXIST", "Verzeichnis ist nicht vorhanden." },
    { "FILE_NOT_EXIST", "Datei ist nicht vorhanden." },
    { "INVALID_HOST", "Ung\u00fcltiger Wert f\u00fcr Host-Name."},
    { "INVALID_PORT", "Ung\u00fcltiger Wert f\u00fcr Port-Nummer."},
    { "INVALID_TIMEOUT", "Ung\u00fcltiger Wert f\u00fcr Timeout."},
    { "INVALID_NO_RETRY", 
      "Ung\u00fcltiger Wert f\u00fcr Anzahl von Wiederholungsversuchen."},
    { "INVALID_KEYWORD", "Ungltiger Wert f\u00fcr Standard-Schl\u00fcsselwort."},
    { "INVALID_CLSNAME", "Ung\u00fcltig f\u00fcr Interface-Klassenname."},
    { "INVALID_CLSPATH", 
      "Ung\u00fcltiger Interface Classpath. Zeichen, die bei der Angabe " +
      "des Classpath nicht zul\u00e4ssig sind, oder Leerzeichen gefunden."},
    { "INVALID_KERB_SERVICE", "Ung\u00fcltiger Wert f\u00fcr Kerberos Service-Name."},
    { "INVALID_KERB_CLOCKSKEW", "Ung\u00fcltiger Wert f\u00fcr Clockskew."},
    { "INVALID_ENC_SEED", "Verschl\u00fcsselungsschema ist erforderlich."},
    { "INVALID_WALLETDIR", 
      "Eine g\u00fcltiges Wallet-Verzeichnis ist erforderlich."},
    { "INVALID_INIFILE", "Ein g\u00fcltiger Profil-Speicherort ist erforderlich."},
    { "INVALID_PROFILE", 
      "Ein g\u00fcltiger Inifile-Speicherort ist erforderlich."},
    { "INVALID_REGISTRY", 
      "Ein g\u00fcltiger Microsoft-Registrierungsschl\u00fcssel ist erforderlich."},
    { "INVALID_CRLDIR", 
      "Ein g\u00fcltiges Verzeichnis f\u00fcr Zertifikatswiderruflisten " +
      "ist erforderlich."},
    { "INVALID_CRLFILE", 
      "Eine g\u00fcltige Datei mit Zertifikatswiderruflisten ist " +
      "erforderlich."},
    { "NAMING_SAVED", "Benennungskonfiguration gespeichert."},
    { "RESTORED_ORIGINAL", 
      "Sie haben keine \u00c4nderungen an dem Netzwerkprofil vorgenommen."},
    { "LOG_SAVED", "Logging-Konfiguration gespeichert."},
    { "TRACE_SAVED", "Tracing-Konfiguration gespeichert." },
    { "ENC_SAVED", "Verschl\u00fcsselungskonfiguration gespeichert."},
    { "INT_SAVED", "Integrit\u00e4tskonfiguration gespeichert."},
    { "SSL_SAVED", "SSL-Konfiguration gespeichert."},
    { "WALLET_SAVED", "Wallet-Konfiguration gespeichert."},
    { "AUTHENTICATION", "Authentifizierung"},
    { "ENCRYPTION_INFO_TEXT", 
      "Mit der Verschl\u00fcsselung k\u00f6nnen Sie die " +
      "Verschl\u00fcsselungsparameter f\u00fcr ausgew\u00e4hlte Authentifizierungsmethoden " +
      "konfigurieren."},
    { "AUTH_TITLE", "Authentifizierung: Methoden"},
    { "AUTH_PARAM_TITLE", "Authentifizierung: Parameter"},
    { "AUTH_INST_TEXT", 
      "Konfigurieren Sie die Parameter f\u00fcr die Authentifizierungsmethoden, " +
      "die Sie ausgew\u00e4hlt haben."},
    { "AUTH_SAVED", "Authentifizierungs-Konfiguration gespeichert."},
    { "CONTINUE", "Weiter"},
    { "BACK", "Zur\u00fcck"},
    { "FINISH", "Fertig" },
    { "YES", "Ja"},
    { "NO", "Nein"},
    { "KERBEROS5_AUTH_PARAM", "KERBEROS5-Authentifizierung"},
    { "KERBEROS_SERVICE_NAME", "Kerberos Service-Name"},
    { "CREDENTIAL_CACHE_FILE", "Cache-Datei f\u00fcr ID-Daten"},
    { "CONFIGURATION_FILE", "Konfigurationsdatei" },
    { "REALM_TRANSLATION_FILE", "Realm-\u00dcbersetzungsdatei"},
    { "KEY_TABLE", "Schl\u00fcsseltabelle" },
    { "CLOCK_SKEW", "Clockskew (Sekunden)"},
    { "RADIUS_AUTH_PARAM", "RADIUS-Authentifizierung"},
    { "HOST_NAME", "Host-Name"},
    { "PORT_NUMBER", "Port-Nummer"},
    { "TIMEOUT", "Timeout (Sekunden)"},
    { "NUMBER_OF_RETRIES", "Anzahl von Wiederholungsversuchen"},
    { "SECRET_FILE", "Secret-Datei"},
    { "ENABLE_SEND_ACCOUNTING", "Send Accounting aktivieren"},
    { "ENABLE_CHALLENGE_RESPONSE", "Challenge-Antwort aktivieren"},
    { "CHALLENGE_RESP_SETTINGS", "Einstellungen f\u00fcr Challenge-Antwort"},
    { "DEFAULT_KEYWORD", "Standardschl\u00fcsselwort"},
    { "INTERFACE_CLASS_NAME", "Interface-Klassenname"},
    { "INTERFACE_CLASS_PATH", "Interface Classpath"},
    { "INVALID_INTERFACE_CLASS_PATH", 
      "Ung\u00fcltiger Classpath. Die folgenden Dateien in dem angegebenen " +
      "Pfad sind nicht vorhanden: "},
    { "AUTH_PARAM_INST_TEXT", 
      "Sie k\u00f6nnen zus\u00e4tzliche Parameter f\u00fcr " +
      "Authentifizierungsdienste konfigurieren. " +
      "Je nach den ausgew\u00e4hlten Authentifizierungsmethoden geben Sie " +
      "nach Bedarf Informationen in die Felder ein. "},
    { "INTEGRITY", "Integrit\u00e4t"},
    { "ACCEPTED", "ACCEPTED"},
    { "REJECTED", "REJECTED"},
    { "REQUESTED", "REQUESTED"},
    { "REQUIRED", "REQUIRED"},
    { "SERVER_CONFIG", "Server-Konfiguration (eingehende Verbindungen)" },
    { "CHECKSUM_LEVEL", "Checksum-Ebene"},
    { "CLIENT_CONFIG", "Client-Konfiguration (ausgehende Verbindungen)" },
    { "INTEGRITY_INST_TEXT", 
      "Mit Integrit\u00e4t k\u00f6nnen Sie die Datenintegrit\u00e4t " +
      "zwischen Client und Server konfigurieren."},
    { "ENCRYPTION", "Verschl\u00fcsselung"},
    { "ENCRYPTION_TYPE", "Verschl\u00fcsselungstyp"},
    { "ENCRYPTION_SEED", "Verschl\u00fcsselungsschema"},
    { "ENCRYPTION_SEED_TIP", 
      "Geben Sie 10-70 zuf\u00e4llige Zeichen zur Generierung von " +
      "kryptografischen Schl\u00fcsseln an."},
    { "SSL", "Secure Socket Layer (SSL)"},
    { "WALLET", "Wallet-Speicherort"},
    { "SSL_PARAM", "Secure Socket Layer (SSL): Parameter"},
    { "CONFIGURATION", "Konfiguration" },
    { "SERVER", "Server (eingehende Verbindungen)" },
    { "CLIENT", "Client (ausgehende Verbindungen)" },
    { "SSL_METHODS", "Konfigurationsmethode"},
    { "FILE_SYSTEM", "Dateisystem"},
    { "HSM", "HSM" },
    { "MS_CERTIFICATE", "Microsoft-Zertifikat"},
    { "MS_REGISTRY", "Microsoft-Registrierung"},
    { "ENTRUST", "Entrust"},
    { "REQUIRE_SSL_VER", "SSL-Version erforderlich"},
    { "MATCH_SERVER_NAME", "\u00dcbereinstimmung mit Server X.509-Name"},
    { "REQUIRE_CLIENT_AUTH", "Client-Authentifizierung erforderlich"},
    { "REVOCATION_CHECK", "Pr\u00fcfung auf Widerruf"},
    { "CRL_DIR", "Verzeichnis f\u00fcr Zertifikatwiderruflisten"},
    { "CRL_FILE", "Datei mit Zertifikatwiderruflisten"},
    { "CREDENTIAL_CONFIG", "Konfiguration von ID-Daten"},
    { "CONFIG_METHOD", "Konfigurationsmethode"},
    { "WALLET_DIR", "Wallet-Verzeichnis"},
    { "ENCRYPT_WALLET_DIR", "Verzeichnis f\u00fcr Verschl\u00fcsselungs-Wallet"},
    { "REGISTERY_KEY", "Registrierungsschl\u00fcssel:" },
    { "PROFILE_LOCATION", "Speicherort von Entrust-Profil"},
    { "INIFILE_LOCATION", "Speicherort von Entrust Ini-Datei"},
    { "CIPHER_SUITE_CONFIG", "Cipher Suite-Konfiguration"},
    { "CHIPER_INST_TEXT", 
      "Eine Cipher Suite besteht aus einer Gruppe von Authentifizierungs-, " +
      "Verschl\u00fcsselungs- und Datenintegrit\u00e4ts-Algorithmen, die " +
      "f\u00fcr den Austausch von Nachrichten zwischen Netzwerkentit\u00e4ten " +
      "benutzt werden."},
    { "AVAILABLE_SUITES", "Verf\u00fcgbare Suites"},
    { "SELECTED_SUITES", "Ausgew\u00e4hlte Suites"},
    { "AVAILABLE_US", "Nur in USA verf\u00fcgbar"},
    { "AVAILABLE_GLOBALLY", "Global verf\u00fcgbar"},
    { "ROUTING", "Routing"},
    { "ACCESS_RIGHTS", "Zugriffsrechte" },
    { "ROUTING_ACCESS_RIGHTS", "Routing und Zugriffsrechte"},
    { "ADVANCED_OPTIONS", "Erweiterte Parameter" },
    { "ALWAYS_DEDICATED_SERVER", "Immer dedizierten Server verwenden"},
    { "PREFER_CONMAN_ROUTING", "Routing \u00fcber Connection Manager"},
    { "TCPIP_ACCESS_RIGHTS", "TCP/IP-Zugriffsrechte pr\u00fcfen"},
    { "CLIENTS_EXCLUDED", "Nicht zum Zugriff zugelassene Clients"},
    { "CLIENTS_ALLOWED", "Zum Zugriff zugelassene Clients"},
    { "ACCESS_RIGHTS_TIP", "Host-Namen und IP-Adressen durch Komma getrennt eingeben"},
    { "ACCESS_RIGHTS_ERROR", 
      "Wenn \"TCP/IP-Zugriffsrechte pr\u00fcfen\" ausgew\u00e4hlt ist, geben " +
      "Sie mindestens \"Zum Zugriff zugelassene Clients\" oder " +
      "\"Nicht zum Zugriff zugelassene Clients\" an."},
    { "INVALID_INVITED_NODES", 
      "Ung\u00fcltige Zeichen oder Leerzeichen in \"Zum Zugriff zugelassene " +
      "Clients\" gefunden"},
    { "INVALID_EXCLUDED_NODES", 
      "Ung\u00fcltige Zeichen oder Leerzeichen in \"Nicht zum Zugriff " +
      "zugelassene Clients\" gefunden"},
    { "OVERVIEW", "\u00dcberblick" },
    { "PROFILE_MAIN_TIP", 
      "Ein Netzwerkprofil ist eine Sammlung von Parametern, mit denen " +
      "Voreinstellungen f\u00fcr die Aktivierung und Konfiguration von " +
      "Oracle Net Features auf dem Client oder Datenbank-Server angegeben " +
      "werden. Ein Netzwerkprofil wird \u00fcber die Datei sqlnet.ora gespeichert und implementiert. "
    },
    { "TIP_NAMING_METHODS", 
      "Eine \"Benennungsmethode\" ist die Aufl\u00f6sungsmethode, mit der " +
      "eine Client-Anwendung einen \"Connect Identifier\" als \"Connect-" +
      "Deskriptor\" aufl\u00f6st, wenn versucht wird, sich bei einen " +
      "Datenbankdienst anzumelden. Auf dieser Seite k\u00f6nnen Sie die " +
      "zu benutzenden Methoden ausw\u00e4hlen und die Reihenfolge festlegen, " +
      "in der sie zur Aufl\u00f6sung eines Dienstnamens benutzt werden."
    },
    { "TIP_TRACING", 
      "Das Tracing erzeugt eine detaillierte Folge von Anweisungen, die " +
      "Netzwerkereignisse w\u00e4hrend deren Ausf\u00fchrung beschreiben. " +
      "Mit dem Tracing eines Vorgangs k\u00f6nnen Sie mehr Informationen " +
      "\u00fcber interne Vorg\u00e4nge der Komponenten von " +
      "Oracle Net Services erhalten als in einer Log-Datei. Diese " +
      "Informationen werden in Dateien ausgegeben, die ausgewertet " +
      "werden k\u00f6nnen, um die Ereignisse zu identifizieren, die zu einem " +
      "Fehler gef\u00fchrt haben."
    },
    { "TIP_LOGGING", 
      "Alle Fehler, die in Oracle Net Services ermittelt werden, " +
      "werden an eine Log-Datei zur Auswertung durch einen Netzwerk- " +
      "oder Datenbankadministrator angeh\u00e4ngt. Auf der " +
      "Seite \"Logging\" legen Sie den Speicherort f\u00fcr die " +
      "Log-Dateien fest."
    },
    { "TIP_ROUTING", 
      "Auf dieser Seite k\u00f6nnen Clients und Server, die als Clients " +
      "fungieren, so konfiguriert werden, dass Verbindungsanforderungen an " +
      "einen bestimmten Prozess geleitet werden. Sie k\u00f6nnen den Server auch " +
      "so konfigurieren, dass der Zugriff f\u00fcr einige Clients zul\u00e4ssig " +
      "oder nicht zul\u00e4ssig ist."
    },
    { "TIP_ADVANCED", 
      "Auf dieser Seite k\u00f6nnen Sie erweiterte Netzwerkparameter konfigurieren, " +
      "die zu verschiedenen Timeout-Einstellungen oder Einstellungen der " +
      "Puffergr\u00f6\u00dfe geh\u00f6ren, das UNiX Signal-Handling ein- oder " +
      "ausschalten und angeben, welche Authentifizierungsprotokolle von dem Client, " +
      "der Datenbank usw. zugelassen werden."
    },
    { "TIP_AUTHETICATION", 
      "Auf dieser Seite konfigurieren Sie zu benutzenden " +
      "Authentifizierungsmethoden, sowie die Reihenfolge, in der sie zur " +
      "Authentifizierung von Verbindungsanforderungen bei der " +
      "Datenbank benutzt werden. Die Konfiguration von strengen " +
      "Authentifizierungsmethoden kann die Software von anderen " +
      "Herstellern umfassen, wie z.B. Kerberos oder RADIUS."
    },
    { "TIP_INTEGRITY", 
      "Oracle Advanced Security stellt auch einen Schutz vor aktiven " +
      "Attacken auf die Integrit\u00e4t der Daten bereit, die \u00fcber " +
      "das Netzwerk \u00fcbergeben werden. Auf dieser Seite k\u00f6nnen " +
      "Sie eine verschl\u00fcsselte, folgerichtige Implementierung des Message " +
      "Digest 5-(MD5-)Algorithmus oder den Secure Hash-Algorithmus (SHA-1) " +
      "ausw\u00e4hlen, damit ein Schutz vor diesen Attacken gew\u00e4hrleistet " +
      "ist. Beide Hash-Algorithmen erstellen eine Checksum, die sich \u00e4ndert, " +
      "wenn die Daten auf  irgendeine Weise ge\u00e4ndert werden."
    },
    { "TIP_ENCRYPTION", 
      "Dieses sichere Verschl\u00fcsselungssystem soll Nur-Text-Daten in " +
      "unverst\u00e4ndlichen Ciphertext basierend auf einem Schl\u00fcssel " +
      "konvertieren. Oracle Advanced Security stellt symmetrische Advanced " +
      "Encryption Standard (AES), DES, 3DES und RC4 Verschl\u00fcsselungssysteme " +
      "bereit, um die Vertraulichkeit des Oracle Net Services-Verkehrs zu " +
      "gew\u00e4hrleisten. Verwenden Sie diese Seite, um die Reihenfolge " +
      "auszuw\u00e4hlen und festzulegen, in der die " +
      "Verschl\u00fcsselungsmethoden benutzt werden."
    },
    { "TIP_SSL", 
      "Secure Sockets Layer (SSL) ist ein Protokoll im Industriestandard, " +
      "mit dem Netzwerkverbindungen gesichert werden. SSL verwendet RSA Public " +
      "Key Kryptographie in Verbindung mit Symmetric Key-Kryptographie, um " +
      "Authentifizierung, Verschl\u00fcsselung und Datenintegrit\u00e4t zu " +
      "gew\u00e4hrleisten. Oracle Advanced Security unterst\u00fctzt die " +
      "Authentifizierung mit digitalen Zertifikaten \u00fcber SSL " +
      "zus\u00e4tzlich zu nativen Verschl\u00fcsselungs-  und " +
      "Datenintegrit\u00e4tsfunktionen dieser Protokolle. Verwenden " +
      "Sie diese Seite, um die verschiedenen Parameter f\u00fcr SSL zu " +
      "konfigurieren."
    },
    { "TIP_WALLET", 
      "Ein Wallet ist ein Container, in dem Authentifizierungs- und " +
      "Signatur-ID-Daten gespeichert werden, einschlie\u00dflich privaten " +
      "Schl\u00fcsseln, Zertifikaten und gesch\u00fctzten Zertifikaten, " +
      "die von SSL ben\u00f6tigt werden. Sicherheitsadministratoren verwenden " +
      "Oracle Wallet Manager zur Verwaltung von Sicherheits-ID-Daten auf dem " +
      "Server. Wallet-Eigent\u00fcmer verwenden ihn zur Verwaltung der Sicherheits-ID-Daten " +
      "auf Clients. Verwenden Sie diese Seite, um den Speicherort des " +
      "Wallets zu konfigurieren."
    },
    { "SERVICE_NAME_TIP", 
      "Eine Zeichenfolge, bei der die Gro\u00df-/Kleinschreibung " +
      "beachtet werden muss, und die den Oracle-Dienst darstellt. " +
      "Sie kann identisch mit dem Datenbankdienstnamen sein."
    },
    { "CACHE_FILE_TIP", 
      "Gibt den vollst\u00e4ndigen Pfad zu der Kerberos Credentials " +
      "Cache-(CC-)Datei an. Der Standardwert ist betriebssystemabh\u00e4ngig. " +
      "Bei UNIX ist er /tmp/krb5cc_userid. Sie k\u00f6nnen diesen " +
      "Parameter auch mit der Umgebungsvariablen KRB5CCNAME festlegen, " +
      "der Wert, der in der Datei sqlnet.ora festgelegt wird, " +
      "ist jedoch gegeben\u00fcber dem Wert vorrangig, der in KRB5CCNAME " +
      "festgelegt wird."
    },
    { "CONFIG_FILE_TIP", 
      "Dieser Parameter gibt den vollst\u00e4ndigen Pfadnamen zu der " +
      "Kerberos-Konfigurationsdatei an. Die Konfigurationsdatei enth\u00e4lt " +
      "die Realm f\u00fcr das Standard-KDC (Key Distribution Center) und ordnet " +
      "Realms KDC-Hosts zu. Der Standardwert ist betriebssystemabh\u00e4ngig. " +
      "Bei UNIX  ist er /krb5/krb.conf."
    },
    { "KEY_TABLE_TIP", 
      "Dieser Parameter gibt den vollst\u00e4ndigen Pfadnamen zu der " +
      "Kerberos Principal/Secret Key Mapping-Datei an. Sie wird von dem " +
      "Oracle-Datenbank-Server benutzt, um den Schl\u00fcssel zu extrahieren " +
      "und die eingehenden Authentifizierungsinformationen von dem Client zu " +
      "entschl\u00fcsseln. Der Standardwert ist betriebssystemabh\u00e4ngig. " +
      "Bei UNIX ist er /etc/v5srvtab."
    },
    { "TRANS_FILE_TIP", 
      "Dieser Parameter gibt den vollst\u00e4ndigen Pfad zu der " +
      "Kerberos Realm-\u00dcbersetzungsdatei an. Die \u00dcbersetzungsdatei " +
      "stellt eine Zuordnung von einem Host- oder Domain-Namen zu einer " +
      "Realm bereit. Der Standardwert ist betriebssystemabh\u00e4ngig. " +
      "Bei UNIX ist er /etc/krb.realms."
    },
    { "CLOCK_SKEW_TIP", 
      "Dieser Parameter gibt an, nach wieviel Sekunden Kerberos-ID-Daten als " +
      "veraltet betrachtet werden. Er wird benutzt, wenn ID-Daten tats\u00e4chlich " +
      "von einem Client- oder Datenbank-Server empfangen werden. Ein " +
      "Oracle-Datenbank-Server benutzt ihn au\u00dferdem, um zu " +
      "entscheiden, ob ID-Daten als Schutz vor einer Wiedergabe-Attacke " +
      "gespeichert werden m\u00fcssen. Der Standardwert betr\u00e4gt " +
      "300 Sekunden."
    },
    { "HOSTNAME_TIP", 
      "Der Host-Name, auf dem der RADIUS-Server installiert ist. " +
      "Legen Sie 'localhost' als standardm\u00e4\u00dfigen RADIUS-Prim\u00e4r-Server " +
      "fest, oder geben Sie den tats\u00e4chlichen Host-Namen ein."
    },
    { "PORT_NUM_TIP", 
      "Port-Nummer gibt den Listening-Port des RADIUS-Prim\u00e4r-Servers " +
      "an. Der Standardwert ist 1645."
    },
    { "TIMEOUT_TIP", 
      "Timeout (Sekunden) Gibt an, wie lange der Oracle-Datenbank-Server " +
      "auf eine Antwort von dem RADIUS-Prim\u00e4r-Server wartet. Der " +
      "Standardwert betr\u00e4gt 15 Sekunden."
    },
    { "NUM_RETRIES_TIP", 
      "Anzahl von Wiederholungsversuchen: Gibt an, wie oft der " +
      "Oracle-Datenbank-Server Meldungen erneut an den RADIUS-Prim\u00e4r-Server " +
      "sendet. Der Standardwert betr\u00e4gt drei Wiederholungsversuche."
    },
    { "SECRET_FILE_TIP", 
      "Secret File: Gibt den Speicherort des Secret Keys auf dem " +
      "Oracle-Datenbank-Server an. In dem Feld wird der Speicherort der " +
      "Secret Key-Datei angegeben, und nicht der Secret Key selbst."
    },
    { "SEND_ACCT_TIP", 
      "W\u00e4hlen Sie 'Ja' in dem Feld Send Accounting aktivieren, " +
      "um RADIUS Accounting auf dem Oracle-Datenbank-Server festzulegen."
    },
    { "CHALLENGE_RESP_TIP", 
      "W\u00e4hlen Sie 'Ja' in dem Feld Challenge-Antwort aktivieren, " +
      "um challenge-response zu aktivieren. Im Challenge-Antwort- " +
      "(asynchronen) Modus wird der Benutzer in einer grafischen " +
      "Benutzeroberfl\u00e4che aufgefordert, zuerst ein Kennwort und " +
      "dann zus\u00e4tzliche Informationen einzugeben, z.B. ein " +
      "dynamisches Kennwort, das der Benutzer von einer Token-Karte " +
      "abruft. \r\n" +
      "Mit dem RADIUS-Adapter ist diese Oberfl\u00e4che Java-basiert, " +
      "um optimale Plattformunabh\u00e4ngigkeit zu gew\u00e4hrleisten."
    },
    { "DEF_KEYWORD_TIP", 
      "In dem Feld Standardschl\u00fcsselwort akzeptieren Sie den Standardwert " +
      "'Challenge' oder geben ein Schl\u00fcsselwort ein, mit dem eine " +
      "Challenge-Antwort von dem RADIUS-Server gefordert wird. Das " +
      "Schl\u00fcsselwort-Feature wird von Oracle bereitgestellt und von " +
      "einigen, jedoch nicht allen RADIUS-Servern unterst\u00fctzt. Sie " +
      "k\u00f6nnen dieses Feature nur benutzen, wenn der RADIUS-Server es " +
      "unterst\u00fctzt."
    },
    { "IFC_CLASS_TIP", 
      "Der von Oracle benutzte Standardwert ist 'DefaultRadiusInterface'. " +
      "Wenn eine andere Klasse den Callenge-Antwortdialog vornehmen soll, " +
      "geben Sie den Namen der Klasse in das Feld ein. Wenn ein anderes " +
      "Interface als das RADIUS-Standard-Interface benutzt wird, m\u00fcssen " +
      "Sie den 'Interface Classpath' angeben, der dem vollst\u00e4ndigen Pfadnamen " +
      "der Jar-Datei entspricht, die die Klasse enth\u00e4lt. Der Standardwert ist " +
      "$ORACLE_HOME/network/jlib/netradius.jar: " +
      "$ORACLE_HOME/JRE/lib/vt.jar"
    },
    { "TIP_DEDICATED_SERVER", 
     "W\u00e4hlen Sie diese Option, damit der Listener einen dedizierten " +
     "Server f\u00fcr alle  Netzwerk-Sessions aus dem Client startet. " +
     "Das Ergebnis ist eine dedizierte Server-Verbindung, selbst wenn " +
     "Shared Server konfiguriert ist."
    },
    { "TIP_CMAN_ROUTING", 
     "Mit Session Multiplexing mit Oracle Connection Manager, einer " +
     "Oracle Net Services-Komponente, k\u00f6nnen mehrere " +
     "Client-Netzwerk-Sessions \u00fcber eine einzelne Netzwerkverbindung " +
     "in einer Datenbank gespiegelt oder zusammengef\u00fchrt werden. " +
     "Auf diese Weise k\u00f6nnen Sie die Gesamtanzahl von " +
     "Netzwerk-Sessions erh\u00f6hen, die ein Server verarbeiten kann. " +
     "W\u00e4hlen Sie diese Option, um Connection Manager (CMAN) Routing " +
     "zu aktivieren."
    },
    { "TIP_ACCESS_RIGHTS", 
     "Sie k\u00f6nnen die Datei sqlnet.ora so konfigurieren, dass der Zugriff " +
     "auf einige Clients zugelassen und auf andere abgelehnt wird. " +
     "In diesem Feld geben Sie an, ob der Zugriff auf die Datenbank " +
     "\u00fcberwacht werden soll. Wenn in dem Feld 'gepr\u00fcft' steht, " +
     "m\u00fcssen Sie mindestens 'Zum Zugriff zugelassene Clients' oder " +
     "'Nicht zum Zugriff zugelassene Clients' angeben. Wenn beide " +
     "angegeben werden, ist 'Zum Zugriff zugelassene Clients' " +
     "vorrangig gegen\u00fcber 'Nicht zum Zugriff zugelassene Clients'."
    },
    { "TIP_INTEGRITY_PAGE", 
      "In einer beliebigen Netzwerkverbindung k\u00f6nnen sowohl der Client " +
      "als auch der Server mehr als einen Integrit\u00e4tsalgorithmus " +
      "unterst\u00fctzen. Wenn eine Verbindung hergestellt wird, w\u00e4hlt " +
      "der Server den zu benutzenden Algorithmus unter den Algorithmen " +
      "(die auf dieser Seite ausgew\u00e4hlt sind) in der Datei " +
      "sqlnet.ora. Der Server sucht nach einer \u00dcbereinstimmung " +
      "zwischen den Algorithmen, die auf Client und Server verf\u00fcgbar sind, " +
      "und w\u00e4hlt den ersten Algorithmus in der eigenen Liste, der auf in der " +
      "Client-Liste enthalten ist. Wenn auf einer Seite der Verbindung " +
      "keine Algorithmus-Liste vorhanden ist, sind alle Algorithmen, " +
      "die auf dieser Seite installiert sind, annehmbar. Die Verbindung " +
      "verl\u00e4uft nicht erfolgreich mit der Fehlermeldung " +
      "ORA-12650 wenn auf einer der Seiten ein Algorithmus angegeben wird, " +
      "der nicht installiert ist. Nur ein Integrit\u00e4tsalgorithmus " +
      "wird f\u00fcr jede Connect-Session benutzt. " +
      "SHA-1 bietet eine h\u00f6here Sicherheit, ist jedoch langsamer als MD5."
    },
    { "INTEG_NEGO", "Negotiation von Integrit\u00e4t"},
    { "TIP_INTEG_NEGO", 
      "Um zu verhandeln, ob Verschl\u00fcsselung oder Integrit\u00e4t " +
      "benutzt werden soll, k\u00f6nnen Sie vier m\u00f6gliche Werte " +
      "f\u00fcr die Oracle Advanced Security-Verschl\u00fcsselungs- und " +
      "Integrit\u00e4tskonfigurationsparameter angeben. Die vier Werte " +
      "werden in der Reihenfolge von wachsender Sicherheit aufgef\u00fchrt. " +
      "Der Wert REJECTED stellt die minimale Sicherheit zwischen " +
      "Client- und Server-Kommunikationen bereit, w\u00e4hrend der Wert " +
      "REQUIRED die maximale Netzwerksicherheit gew\u00e4hrleistet. Der " +
      "Standardwert f\u00fcr jeden der Parameter betr\u00e4gt " +
      "ACCEPTED. In der folgenden Tabelle wird erl\u00e4utert, wie die " +
      "'Integrity Negotiations' abl\u00e4uft, wenn verschiedene " +
      "Kombinationen von 'Checksum-Ebene' auf der Client- und " +
      "Server-Seite ausgew\u00e4hlt sind:"
    },
    { "TIP_ENCRYPTION_PAGE", 
      "Die Verschl\u00fcsselung von Netzwerkdaten bietet Datenschutz, " +
      "sodass nicht autorisierte Parteien Nur-Text-Daten nicht sehen " +
      "k\u00f6nnen, wenn diese \u00fcber das Netzwerk \u00fcbertragen " +
      "werden. Der zweck eines sicheren Kryptosystems besteht in der " +
      "Konvertierung von Nur-Text-Daten in nicht verst\u00e4ndlichen " +
      "Ciphertext basierend auf einem Schl\u00fcssel, sodass es sehr " +
      "schwierig (maschinell unm\u00f6glich) ist, den Ciphertext " +
      "wieder in den entsprechenden Nur-Text zur\u00fcckzukonvertieren, ohne " +
      "den genauen Schl\u00fcssel zu kennen. In einem symmetrischen " +
      "Kryptosystem wird derselbe Schl\u00fcssel f\u00fcr die " +
      "Verschl\u00fcsselung und Entschl\u00fcsselung derselben Daten " +
      "benutzt. Oracle Advanced Security stellt die symmetrischen Advanced " +
      "Encryption Standard (AES), DES, 3DES und RC4 Kryptosysteme f\u00fcr " +
      "den Schutz der Vertraulichkeit des Oracle Net Services-Verkehrs " +
      "bereit. In der Liste auf der linken Seite werden die verf\u00fcgbaren " +
      "Verschl\u00fcsselungsmethoden in absteigender Reihenfolge der St\u00e4rke " +
      "aufgef\u00fchrt."
    },
    { "ENCRYPTION_NEGO", "Negotiation von Verschl\u00fcsselung"},
    { "INTEG_OFF", "Aus"},
    { "ON", "Ein"},
    { "CONN_FAILS", "Verbindung kann nicht hergestellt werden"},
    { "SEND_OP_TIMEOUT", "Timeout bei Sendevorg\u00e4ngen (Sekunden)"},
    { "RECEIVE_OP_TIMEOUT", "Timeout bei Empfangsvorg\u00e4ngen (Sekunden)"},
    { "CONNECTION_TIMEOUT", "Verbindungs-Timeout (Sekunden)"},
    { "SEND_BUFF_SIZE", "Gesamte Sende-Puffergr\u00f6\u00dfe (Byte)"},
    { "RECEIVE_BUFF_SIZE", "Gesamte Empfangs-Puffergr\u00f6\u00dfe (Byte)"},
    { "TNS_TIMEOUT", "TNS-Timeout-Wert (Minuten)"},
    { "CLIENT_REG_ID", "Client-Registrierungs-ID" },
    { "CLIENT_REG_ID_TIP", "Geben Sie den alphanumerischen Wert an"},
    { "LOGON_AUTH_PROTOCOL_VER", 
      "Version von Anmelde-Authentifizierungs-Protokoll"},
    { "TERNOFF_UNIX_SIGNAL", "UNIX-Signalbehandlung deaktivieren"},
    { "DISABLE_OOB_BREAK", "OUT-OF-BAND Break deaktivieren"},
    { "SEND_RECV_BUFF_SIZE", "Sende- und Empfangs-Puffergr\u00f6\u00dfe"},
    { "TIP_SEND_OP_TIMEOUT", 
      "Verwenden Sie diese Option, um die Zeit in Sekunden anzugeben, " +
      "die ein Datenbank-Server braucht, um einen Sendevorgang an " +
      "Clients abzuschlie\u00dfen, nachdem die Verbindung " +
      "aufgebaut wurde, und umgekehrt. Ohne diesen Parameter kann der " +
      "Client oder Server weiter Anforderungen oder Antworten an die andere " +
      "Seite senden, die schon ges\u00e4ttigt ist und aus irgendeinem Grund " +
      "keine Daten empfangen kann."
    },
    { "TIP_RECEIVE_OP_TIMEOUT", 
      "Verwenden Sie diese Option, um die Zeit in Sekunden anzugeben, " +
      "die der Datenbank-Server auf Client-Daten wartet, nachdem " +
      "die Verbindung aufgebaut wurde, oder im Client-Kontext, die Zeit " +
      "in Sekunden anzugeben, die ein Client auf Antwortdaten von dem " +
      "Datenbank-Server wartet, nachdem die Verbindung aufgebaut wurde. " +
      "Ohne diesen Parameter kann der Client oder " +
      "Server sehr lange Zeit warten, wenn die andere Seite aus irgendeinem " +
      "Grund heruntergefahren ist."
    },
    { "TIP_CONNECTION_TIMEOUT", 
      "Geben Sie die Zeit in Sekunden an, die ein Client " +
      "f\u00fcr die Anmeldung bei dem Datenbank-Server und die " +
      "Bereitstellung der erforderlichen Authentifizierungsdaten " +
      "braucht. Wenn der Client innerhalb der angegebene Zeit keine " +
      "Verbindung aufbauen und die Authentifizierung abschlie\u00dfen " +
      "kann, beendet der Datenbank-Server die Verbindung. Um " +
      "Denial-of-Service-Attacken zu vermeiden, muss dieser Parameter " +
      "entsprechend festgelegt werden, weil kein Standardwert " +
      "vorhanden ist. "
    },
    { "TIP_SEND_RECV_BUFF_SIZE", 
      "Geben Sie den Grenzwert f\u00fcr die Puffergr\u00f6\u00dfe bei " +
      "Senden- und Empfangenvorg\u00e4ngen von Sessions an. Die Gr\u00f6\u00dfe " +
      "dieser Puffer wirkt sich auf die Netzwerk-Performance aus. Im " +
      "Hinblick auf optimale Performance muss die Gr\u00f6\u00dfe " +
      "der Sende- und Empfangspuffer gro\u00df genug zur " +
      "Aufnahme aller Daten sein, die gleichzeitig auf der Netzwerkverbindung " +
      "gesendet werden k\u00f6nnen."
    },
    { "TIP_TNS_TIMEOUT", 
      "Verwenden Sie diese Option, um das Zeitintervall in Minuten f\u00fcr " +
      "das Senden einer Probe anzugeben, mit der gepr\u00fcft wird, " +
      "ob die Client-/Server-Verbindungen aktiv sind. Wenn ein Wert " +
      "gr\u00f6\u00dfer als 0 festgelegt wird, bleiben die Verbindungen " +
      "bei einer anormalen Client-Beendigung nicht endlos ge\u00f6ffnet. " +
      "Diese Einstellung ist f\u00fcr den Datenbank-Server gedacht, " +
      "der im Allgemeinen mehrere Verbindungen gleichzeitig verarbeitet. "
    },
    { "TIP_CLIENT_REG_ID", 
      "Verwenden Sie diese Option, um einen eindeutigen Bezeichner f\u00fcr " +
      "einen Client anzugeben. Dieser Bezeichner wird mit einer Verbindungsanforderung an " +
      "den Listener \u00fcbergeben. Der Bezeichner kann eine bliebige Zeichenfolge " +
      "mit bis zu 128 Zeichen sein."
    },
    { "TIP_LOGON_AUTH_PROTOCOL_VER", 
      "Verwenden Sie diese Option, um anzugeben, welche " +
      "Authentifizierungsprotokolle von dem Client oder der Datenbank " +
      "zugelassen werden. Wenn Client und Datenbank-Server nicht " +
      "mindestens eine \u00fcbereinstimmende Version haben, verl\u00e4uft die " +
      "Authentifizierung nicht erfolgreich. Ein Fehler wird ausgegeben."
    },
    { "TIP_TURNOFF_UNIX_SIGNAL", 
      "Verwenden Sie diese Option, um das UNIX Signal Handling ein- oder " +
      "auszuschalten. Da die Client-Anwendung intern einen Server-Prozess " +
      "\u00fcber das Bequeath-Protokoll als untergeordneten Prozess " +
      "startet, ist die Client-Anwendung f\u00fcr das Aufr\u00e4umen " +
      "des untergeordneten Prozesses nach Abschluss verantwortlich. Wenn " +
      "der Server-Prozess die Verbindungsverantwortung beendet hat, wird " +
      "er zu einem veralteten Prozess. Signal Handler sind f\u00fcr das " +
      "Aufr\u00e4umen dieser veralteten Prozesse verantwortlich. Durch die " +
      "Festlegung dieses Parameters wird das Client-Profil so konfiguriert, " +
      "dass dieser Prozess an den UNIX init-Prozess \u00fcbergeben wird, " +
      "indem Signal Handler deaktiviert werden."
    },
    { "TIP_DISABLE_OOB_BREAK", 
      "Verwenden Sie diese Option, um Out-of-Band Breaks ein- oder " +
      "auszuschalten. Wenn diese Option nicht ausgew\u00e4hlt oder " +
      "ausgeschaltet ist, kann Oracle Net 'Break'-Meldungen senden " +
      "und empfangen, wobei dringende Daten benutzt werden, die von dem " +
      "zugrundeliegenden Protokoll bereitgestellt werden. Wenn diese Option " +
      "ausgew\u00e4hlt oder eingeschaltet ist, ist die M\u00f6glichkeit, " +
      "'Break'-Meldungen zu senden oder zu empfangen deaktiviert.. Wenn dieses " +
      "Feature aktiviert ist, wird es f\u00fcr alle Protokolle angewendet, " +
      "die von diesem Client benutzt werden."
    },
    { "ROUTING_ACCESS_SAVED", 
     "Routing- und Zugriffsrechte-Konfiguration gespeichert"},
    { "ADVANCED_PARAMS_SAVED", 
     "Konfiguration der erweiterten Parameter gespeichert"},
    { "INVALID_INPUT", "Ung\u00fcltiger Eingabewert"},
    { "PROFILE_CONFIRM_MSG", 
      "Die folgenden Felder sind leer geblieben. Oracle benutzt " +
      "die System-Standardwerte f\u00fcr diese Felder."
    },
    { "DEFAULTS_TO", "Standardwert:" },
    { "NAMING_TIP_METHODS_ORDER", 
      "Die ausgew\u00e4hlten Methoden geben die Reihenfolge der " +
      "Benennungsmethoden an, die Oracle Net zur Aufl\u00f6sung " +
      "von Connect-IDs als Connect-Deskriptoren verwendet."
    },
    { "NAMING_TIP_DEFAULT_DOMAIN", 
     "Der Standard-Domain-Name wird automatisch an einen nicht " +
     "vollst\u00e4ndig angegebenen Net Service Name oder Dienstnamen " +
     "angeh\u00e4ngt. Wenn die Verbindungszeichenfolge die " +
     "Domain-Erweiterung enth\u00e4lt, wird die Domain nicht angeh\u00e4ngt."
    },
    { "NAMING_TIP_META_MAP", 
      "Die Map-Datei zur Zuordnung von Network Information Service-(NIS-)" +
      "Attributen an einen NIS Mapname. Eine Map-Datei wird von dem " +
      "Programm 'ypserv' von Network Information Service (NIS) zur " +
      "Verarbeitung von Namensanforderungen benutzt."
    },
    { "NAMING_TIP_CELL_NAME", 
      "Der Distributed Computing Environment (DCE) Cell Name (Pr\u00e4fix) " +
      "zur Benutzung bei der Namenssuche."
    },
    { "TRACING_OVERVIEW", 
      "Tracing erzeugt eine detaillierte Folge von Anweisungen, die " +
      "die Netzwerkereignisse w\u00e4hrend der Ausf\u00fchrung beschreiben. Die " +
      "Informationen werden an eine Trace-Datei auszugegeben, " +
      "sodass der Administrator mehr Informtionen \u00fcber interne " +
      "Vorg\u00e4nge der Komponenten von Oracle Net Services erh\u00e4lt."
    },
    { "LOGGING_OVERVIEW", 
      "Logging stellt zus\u00e4tzliche Informationen f\u00fcr einen " +
      "Administrator bereit, wenn Fehler in Oracle Net Services auftreten, " +
      "indem die Fehler an eine Log-Datei angeh\u00e4ngt werden."
    },
    { "INVALID_CLIENT_REG_ID", 
      "Ung\u00fcltiger Eingabewert. Der Bezeichner kann eine beliebige " +
      "Zeichenfolge mit bis zu 128 Zeichen sein."
    },
    { "INVALID_INPUT", "Ung\u00fcltiger Eingabewert" },
    { "PROFILE_SAVED", "\u00c4nderungen an dem Netzwerkprofil gespeichert." },
    { "PROFILE_CONFIRM_MSG", 
      "Die folgenden Felder sind leer geblieben. Oracle benutzt " +
      "die System-Standardwerte f\u00fcr diese Felder."
    },
    { "TIP_UNIQUE_TRACE_FILE", 
      "Wenn diese Option festgelegt ist, wird ein Prozess-Bezeichner an den " +
      "Namen jeder Trace-Datei angeh\u00e4ngt. Sonst \u00fcberschreiben Daten " +
      "aus der neuen Client Trace Session die bestehende Datei."
    },
    { "DEFAULTS_TO", "Standardwert:" }



  };
}
