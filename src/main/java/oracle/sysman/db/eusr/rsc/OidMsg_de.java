/*
 * Provides the German texts for the same OID monitoring labels that the base OidMsg bundle
 * defines, through the ListResourceBundle contract. ResourceBundle.getBundle selects this class
 * for a German locale. getContents then supplies the pairs that the bundle turns into its lookup
 * map. When getBundle builds the chain, any key missing here is resolved from the base OidMsg
 * table.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * <p>German messages of the OID tool. It inherits from ListResourceBundle,
 * therefore a user can call its getString() method as objName.getString(msgName)
 * to get the corresponding message text.</p>
 */
public class OidMsg_de extends ListResourceBundle implements OidMsgID
{
  /**
   * Called by ListResourceBundle on first lookup. It hands back the shared static array itself, so
   * all instances of this class read the same German pairs.
   */
  public Object[][] getContents()
  {
    // No copy is made, so the lookup map is built straight from the table below.
    return contents;
  }

  /**
   * The rows carry the same keys as OidMsg, in the same order, paired with German text. Each key
   * must stay spelled exactly as in the base bundle, because a changed key is no longer found
   * here, and getString then returns the English text from OidMsg. For example,
   * getString("LABEL_STOP") on this bundle yields "Stoppen".
   */
  static final Object[][] contents = {
    /* labels */
    { "LABEL_STOP"              , "Stoppen" },
    { "LABEL_RESTART"           , "Neu starten" }, 

    { "LABEL_OID"               , "OID" }, 
    { "LABEL_EUS"               , "Euser-Admin" },
    { "LABEL_RELATED"           , "Zugehörige Links" }, 
    { "LABEL_GENERAL"           , "Allgemein" },
    { "LABEL_LAST_REFRESHED"    , "Aktualisiert um" }, 
    { "LABEL_CURRENT_AVAIL_STATUS" ,"Verfügbarer Status" },
    { "LABEL_STATE"             , "Status" }, 
    { "LABEL_NEW_INSTANCE"      , "Neue Instanz" }, 
    { "LABEL_SERVER_INSTANCE"   , "Serverinstanzen" },
    { "LABEL_REAL_TIME"         , "(Echtzeit)" }, 
    { "LABEL_VERSION"           , "Version" }, 
    { "LABEL_TOTAL_MEMORY_USAGE", "Speicherauslastung gesamt" }, 
    { "LABEL_REPOSITORY"        , "OID-Repository" }, 
    { "LABEL_TOTAL_ALERTS"      , "Gesamte Alerts" },
    { "LABEL_CRITICAL_ALERTS"   , "Kritische Alerts" }, 
    { "LABEL_INSTANCE_NUMBER"   , "Instanznummer" }, 
    { "LABEL_HOST_NAME"         , "Host-Name" },
    { "LABEL_PORT_NUMBER"       , "Port-Nummer" },
    { "LABEL_UP_SINCE"          , "Hochgefahren seit" },
    { "LABEL_DOWNTIME_COUNT"        , "Anzahl von Ausfallzeiten" },
    { "LABEL_CONFIG_SET_NUMBER" , "Configuration Set-Nummer" },
    { "LABEL_LAST_LOAD_TIME"    , "Letzte Ladezeit" }, 
    { "LABEL_ALL_METRICS"       , "Alle Metriken" }, 
    { "LABEL_CURRENT_STATUS"    , "Aktueller Status" }, 
    { "LABEL_NA"                , "NA" },
    { "LABEL_STOP_ALL_INST"     , "Alle stoppen" }, 
    { "LABEL_START_FIRST_INST"  , "Erste Instanz starten" }, 
    
    { "LABEL_HOME"              , "Standardverzeichnis" },
    { "LABEL_PERFORMANCE"             , "Performance" },
    { "LABEL_UNDER_CONSTRUCTION"     , "Feature wird erstellt" },
    { "LABEL_CONFIG_SET"              , "Konfigurationseinstellung" },
    
    { "LABEL_INSTANCE"            , "Instanz" }, 
    { "LABEL_MAX_NUM_DB_CONNECT"  , "Max. Anzahl von DB-Verbindungen" }, 
    { "LABEL_NUM_SERVER_PROCESS"  , "Anzahl von Server-Prozessen" }, 
    { "LABEL_NON_SSL_PORT"        , "Kein SSL-Port" }, 
    { "LABEL_SSL_ENABLE"          , "SSL-Enable" }, 
    { "LABEL_SSL_PORT"            , "SSL-Port" },
    { "LABEL_SSL_WALLET_URL"      , "SSL-Wallet-URL" }, 
    { "LABEL_SSL_VERSION"         , "SSL-Version" }, 
    { "LABEL_SSL_AUTHENTICATION_TYPE", "SSL-Authentifizierungstyp" }, 

    /* real time monitoring, event monitoring */
    { "LABEL_OID_STATUS"           , "Aktueller OID-Status" },
    { "LABEL_SECURITY_EVENT"       , "Sicherheitsereignisse" }, 
    { "LABEL_SECURITY_EVENT_DETAIL", "Detail Sicherheitsereignis" },
    { "LABEL_TOTAL_EVENTS"         , "Gesamte Ereignisse" },
    { "LABEL_EVENT_NAME"           , "Ereignisname" }, 
    { "LABEL_EVENT_TIME"           , "Ereigniszeit" }, 
    { "LABEL_EVENT_RESULT"         , "Ereignis-Ergebnis" }, 
    { "LABEL_USER_DN"              , "Benutzer-DN" },
    
    { "LABEL_REALTIME"             , "Echtzeit" }, 
    { "LABEL_BYDAY"                , "Letzte 24 Stunden" }, 
    { "LABEL_BYWEEK"               , "Letzte 7 Tage" }, 
    { "LABEL_BYMONTH"              , "Letzte 31 Tage" },     
    { "LABEL_VIEW_DATA"            , "Daten anzeigen:" },
    
    { "LABEL_OID_PERFORMANCE"            , "OID-Performance" },
    { "LABEL_CPU_USAGE"            , "CPU-Auslastung" }, 
    { "LABEL_MEMORY_USAGE"         , "Speicherauslastung" }, 
    { "LABEL_GETMETRIC_ERR"        , "Config-Set-Fehler abrufen: " }
  };
}
