/*
 * German-language strings for cluster-wide and per-host Clusterware start and stop screens,
 * confirmations, progress pages and host status tables, each keyed by a StateChangeMsgID constant.
 * The class works as a standard ListResourceBundle. ResourceBundle.getBundle picks it for German
 * locales because of the _de suffix on the base name. It asks getContents for the key/value table
 * and falls back to the parent bundle for any key missing here.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, so that
 * ResourceBundle.getBundle can create it by reflection. Renaming the class or dropping the _de
 * suffix would stop locale lookup from finding it.
 */
public class StateChangeMsg_de extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
   * first key lookup, and copies the pairs into an internal hash map. A null key or null value in
   * any row makes that first lookup throw NullPointerException. If a key appears twice, the later
   * row's text wins.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is a pair of key and translated text. The adjacent literals joined with + are
   * constant expressions, so each entry is one finished string at compile time. Non-ASCII letters
   * are written as Unicode escapes, so the source file stays ASCII. The bundle returns "{0}" in
   * the START and STOP confirmations unchanged, so any caller must fill it in. The LOAD_PP_MSG and
   * LOAD_PP_STEP keys map to identical text, and so do the STARTUP/STARTUPALL and
   * SHUTDOWN/SHUTDOWNALL header and step keys. Changing one of them does not change its twin.
   */
  static final Object[][] contents = {
    {StateChangeMsgID.CRS_STATE_CHANGE_HEADER, 
     "Hochfahren/Herunterfahren: Vorgang ausw\u00e4hlen"},

    {StateChangeMsgID.CRS_STATE_CHANGE_INTRO, 
     "Fahren Sie Clusterware cluster-\u00fcbergreifend oder nur auf " + 
     "gew\u00e4hlten Hosts hoch oder herunter. "},

    {StateChangeMsgID.CRS_STATE_CHANGE_STARTUP_ALL, 
     "Alle hochfahren"},

    {StateChangeMsgID.CRS_STATE_CHANGE_SHUTDOWN_ALL, 
     "Alle herunterfahren"},

    {StateChangeMsgID.CRS_STATE_CHANGE_STARTUP, 
     "Hochfahren"},

    {StateChangeMsgID.CRS_STATE_CHANGE_SHUTDOWN, 
     "Herunterfahren"},

    {StateChangeMsgID.CONFIRMATION_MSG_START, 
     "M\u00f6chten Sie Clusterware auf Hosts {0} wirklich starten?"},

    {StateChangeMsgID.CONFIRMATION_MSG_START_ALL, 
     "M\u00f6chten Sie Clusterware wirklich starten? "},

    {StateChangeMsgID.CONFIRMATION_MSG_STOP, 
     "M\u00f6chten Sie Clusterware wirklich auf Hosts {0} stoppen. " + 
     "Dieser Vorgang f\u00e4hrt Datenbanken und andere " + 
     "Ressourcen auf diesen Hosts herunter."},

    {StateChangeMsgID.CONFIRMATION_MSG_STOP_ALL, 
     "M\u00f6chten Sie Clusterware wirklich stoppen. " + 
     "Dieser Vorgang f\u00e4hrt Datenbanken " + 
     "und andere Ressourcen, einschlie\u00dflich dieser " + 
     "Datenbank herunter."},

    {StateChangeMsgID.CONFIRM_STARTSHUT_HEADER, 
     "Hochfahren/Herunterfahren: Best\u00e4tigung"},

    {StateChangeMsgID.NO_COMPS_ALT, 
     "Keine Komponenten"},

    {StateChangeMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, 
     "Geben Sie Cluster-Hostzugangsdaten an, um den " + 
     "Status von Clusterware auf verschiedenen Hosts des " + 
     "Clusters anzuzeigen. Wenn Sie Clusterware starten " + 
     "oder stoppen m\u00f6chten, stellen Sie sicher, dass Sie " + 
     "Host-Superuser-Berechtigungen haben."},

    {StateChangeMsgID.VIEW_RESOURCES, 
     "Ressourcen anzeigen"},

    {StateChangeMsgID.RESOURCES_ON, 
     "Ressourcen auf"},

    {StateChangeMsgID.RESOURCES_ON_INTRO, 
     "Folgende Ressourcen werden auf dem Host ausgef\u00fchrt"},

    {StateChangeMsgID.HOST_NAME, 
     "Host-Name"},

    {StateChangeMsgID.HOST_STATUS, 
     "Host-Status"},

    {StateChangeMsgID.CLUSTERWARE_STATUS, 
     "Clusterware-Status"},

    {StateChangeMsgID.RUNNING_RESOURCES, 
     "Aktuell gestartete Ressourcen"},

    {StateChangeMsgID.LOAD_PP_HEADER, 
     "Clusterware-Status laden"},

    {StateChangeMsgID.LOAD_PP_MSG, 
     "Clusterware-Status wird geladen"},

    {StateChangeMsgID.LOAD_PP_STEP, 
     "Clusterware-Status wird geladen"},

    {StateChangeMsgID.STARTUP_PP_HEADER, 
     "Clusterware starten"},

    {StateChangeMsgID.STARTUP_PP_MSG, 
     "Clusterware wird auf den ausgew\u00e4hlten Hosts gestartet"},

    {StateChangeMsgID.STARTUP_PP_STEP, 
     "Clusterware wird gestartet"},

    {StateChangeMsgID.STARTUPALL_PP_HEADER, 
     "Clusterware starten"},

    {StateChangeMsgID.STARTUPALL_PP_MSG, 
     "Clusterware wird auf allen Hosts des Clusters gestartet"},

    {StateChangeMsgID.STARTUPALL_PP_STEP, 
     "Clusterware wird gestartet"},

    {StateChangeMsgID.SHUTDOWN_PP_HEADER, 
     "Clusterware stoppen"},

    {StateChangeMsgID.SHUTDOWN_PP_MSG, 
     "Clusterware wird auf allen ausgew\u00e4hlten Hosts gestoppt"},

    {StateChangeMsgID.SHUTDOWN_PP_STEP, 
     "Clusterware wird gestoppt"},

    {StateChangeMsgID.SHUTDOWNALL_PP_HEADER, 
     "Clusterware stoppen"},

    {StateChangeMsgID.SHUTDOWNALL_PP_MSG, 
     "Clusterware wird auf allen Hosts des Clusters gestoppt"},

    {StateChangeMsgID.SHUTDOWNALL_PP_STEP, 
     "Clusterware wird gestoppt"},

    {StateChangeMsgID.NO_SELECTION, 
     "Keine Hosts sind ausgew\u00e4hlt"},

    {StateChangeMsgID.ALL_REPOSITORY_DB_HOSTS_SELECTION, 
     "Die Auswahl enth\u00e4lt alle Hosts, auf denen Instanzen " + 
     "der Repository-Datenbank gestartet sind. Durch den Stoppen-Vorgang " + 
     "werden alle Instanzen der Repository-Datenbank heruntergefahren. " + 
     "Damit Enterprise Manager hochgefahren und gestartet werden kann, " + 
     "ist mindestens eine Instanz der Repository-Datenbank erforderlich. " +
     "Deshalb ist dieser Vorgang nicht zul\u00e4ssig."},

    {StateChangeMsgID.TRANSITION_PAGE_HEADER, 
     "Clusterware herunterfahren: Aktivit\u00e4tsinformationen"},

    {StateChangeMsgID.TRANSITION_PAGE_MESSAGE, 
     "Die Clusterware wird gerade heruntergefahren. " + 
     "Dieser Vorgang f\u00e4hrt alle Ressourcen herunter, einschlie\u00dflich " + 
     "Datenbanken, die von dieser Clusterware verwaltet werden, und kann " + 
     "Database Control ebenfalls neu starten, bei der Sie angemeldet sind. " + 
     "Dieser Vorgang kann etwas l\u00e4nger dauern. Nachdem " + 
     "dieser Vorgang abgeschlossen ist, k\u00f6nnen Sie auf " + 
     "\"Aktualisieren\" klicken, um zu Database Control zur\u00fcckzugehen."}

    };
}
