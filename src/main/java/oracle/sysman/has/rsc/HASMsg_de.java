/*
 * Provides the German text for the message keys in HASMsgID, chosen by ResourceBundle.getBundle
 * for a German locale. For example, a request for Locale.GERMANY first tries a de_DE class; if
 * none exists it loads this class. getString(HASMsgID.SAVE) then returns "Speichern", and a key
 * missing here is looked up in the base HASMsg bundle, which is this class's parent.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to the German locale. If the class were renamed, lookups
 * would fall back to the default locale's bundle or to the base bundle.
 */
public class HASMsg_de extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    /**
     * The keys must stay the HASMsgID values and must not be translated; only the second element
     * of each row is German text.
     */
    static final Object[][] contents = {
    {HASMsgID.CLUSTER_TYPE, "Cluster"},
    {HASMsgID.CANCEL_BUTTON, "Abbrechen"},
    {HASMsgID.CONTINUE_BUTTON, "Weiter"},
    {HASMsgID.LOGIN_BUTTON, "Anmelden"},
    {HASMsgID.SPECIFY_CLUSTER_CREDENTIALS, "Cluster-ID-Daten angeben"},
    {HASMsgID.PAGE_REFRESHED, "Seite aktualisiert"},
    {HASMsgID.REFRESH_BUTTON, "Aktualisieren"},
    {HASMsgID.YES, "Ja"},
    {HASMsgID.NO, "Nein"},
    {HASMsgID.RETURN, "Zurück"},
    {HASMsgID.ERROR, "Fehler"},
    {HASMsgID.VALIDATION_ERROR, "Validierungsfehler"},
    {HASMsgID.WARNING, "Warnung"},
    {HASMsgID.INFORMATION, "Information"},
    {HASMsgID.LOGIN_FAILURE, "Fehler bei Anmeldung"},
    {HASMsgID.REMOTE_OPERATION_EXCEPTION, "Exception bei Remote-Vorgang"},
    {HASMsgID.COMMUNICATION_EXCEPTION, "Kommunikations-Exception"},
    {HASMsgID.IO_EXCEPTION, "I/O-Exception"},
    {HASMsgID.XML_PARSING_ERROR, "XML-Parsing-Fehler"},
    {HASMsgID.REMOTE_OPERATION_RESULTS, "Ergebnisse des Remote-Vorgangs"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_HEADER, "Nicht unterstützte XML-Version"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_MSG, "Der Agent versucht, mit Enterprise Manager mit einer XML-Version zu kommunizieren, die nicht unterstützt wird. Dies könnte geschehen, wenn der Agent eine höhere Version hat als Enterprise Manager.  Der aktuelle Vorgang wurde verworfen."},
    {HASMsgID.REMOTE_CLIENT_NULL_HDR, "Remote-Client-Fehler"},
    {HASMsgID.REMOTE_CLIENT_NULL_MSG, "Remote-Client nicht verfügbar."},
    {HASMsgID.SUBMIT_BUTTON, "Weiterleiten"},
    {HASMsgID.SPECIFY_HOST_CREDENTIALS, "Host-ID-Daten angeben"},
    {HASMsgID.BACKEND_COMMAND, "Enterprise Manager führt den folgenden Befehl aus"},
    {HASMsgID.VIEW, "Anzeigen"},
    {HASMsgID.ADD, "Hinzufügen"},
    {HASMsgID.EDIT, "Bearbeiten"},
    {HASMsgID.REMOVE, "Entfernen"},
    {HASMsgID.OK, "OK"},
    {HASMsgID.NOT_APPLICABLE, "n/a"},
    {HASMsgID.NONE, "Keine"},
    {HASMsgID.SELECT_HOST, "Host wählen"},
    {HASMsgID.SAVE, "Speichern"},
    {HASMsgID.SEARCH, "Suchen"},
    {HASMsgID.ADVANCED_SEARCH, "Erweiterte Suche"},
    {HASMsgID.SIMPLE_SEARCH, "Einfache Suche"},
    {HASMsgID.GO, "Los"},
    {HASMsgID.SELECT, "Zeile auswählen"}
};

 }
