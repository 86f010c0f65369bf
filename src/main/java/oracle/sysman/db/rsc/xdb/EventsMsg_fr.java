/*
 * Supplies French display texts for the repository event and event-listener views as key/value
 * pairs. ResourceBundle.getBundle loads this class for a French locale via its _fr suffix. Lookups
 * of absent keys continue in the parent bundle chain, if any.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_fr extends ListResourceBundle implements EventsMsgID {

    /**
     * Gives the pairs to ListResourceBundle, which indexes them by key on first use.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * Keys match exactly and case-sensitively, so RESPOSITORY_EVENT_LISTENERS must keep this
     * spelling to line up with the other locale classes.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "Evénements de référentiel"},
            {"EVENT_LISTENERS", "Processus d'écoute d'événement"},
            {"RESOURCE_CONFIG", "Emplacement de configuration de ressource"},
            {"NO_RESOURCE_CONFIG", "Configurations de ressource introuvables."},
            {"HANDLER", "Gestionnaire"},
            {"DESCRIPTION", "Description"},
            {"LANGUAGE", "Langue"},
            {"EVENTS", "Evénements"},
            {"RESOURCE_EVENT_LISTENERS", "Voici la liste des processus d'écoute d'événement associés à la ressource sélectionnée."},
            {"RESPOSITORY_EVENT_LISTENERS", "Voici la liste des événements et processus d'écoute d'événement au niveau XML DB."}
    };

}
