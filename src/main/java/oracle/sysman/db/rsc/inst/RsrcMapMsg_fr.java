/*
 * Provides the French messages for the consumer group mapping interface, stored as constant pairs
 * that map a lookup key to its display text. ListResourceBundle does the work: it asks getContents
 * for the pairs once, indexes them by key and then serves getString and getObject requests from
 * that index. The class holds no other state and runs no logic of its own. Its keys line up with
 * the German and Spanish bundles, so any key a page uses must be present in each of them to get
 * translated text in every language.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for a French locale because its name is the base name
 * with the _fr suffix. When a key is missing here the search continues in the parent bundle, if
 * one was linked, and a key absent from the whole chain ends in MissingResourceException from
 * getString.
 */
public class RsrcMapMsg_fr extends ListResourceBundle {

    /**
     * Gives ListResourceBundle the static table directly, without copying. The library reads it
     * when the first key is requested and keeps its own map, so the array is not consulted again
     * for that bundle instance.
     */
    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
			/* Please do not translate any of the following key values */
			{"GENERAL", "G\u00e9n\u00e9ral"},  
			{"VIEW", "Visualiser"}, 
			{"CONSUMER_GROUP_MAPPING", "Correspondances de groupe de consommateurs de ressources"}, 
			{"CONSUMER_GROUP_MAPPING_RULE", "R\u00e8gle de correspondance de groupe de consommateurs de ressources"}, 
			{"SESSION_LOGIN_ATTRIBUTE_MAPPING", "Correspondance d'attribut de connexion \u00e0 la session"}, 
			{"SESSION_RUNTIME_ATTRIBUTE_MAPPING", "Correspondance d'attribut d'ex\u00e9cution de session"}, 
			{"ATTRIBUTE_MAPPINGS", "Correspondances d'attributs"}, 
			{"CONSUMER_GROUP", "Groupe de consommateurs de ressources"}, 
			{"PRIORITY", "Priorit\u00e9"}, 
			{"MAP_TYPE", "Visualiser"}, 
			{"VALUE", "Valeur"}, 
			{"CONSUMER_GROUP_NAME", "Nom du groupe de consommateurs de ressources"}, 
			{"AVAILABLE_USERS", "Utilisateurs disponibles"}, 
			{"USER", "Utilisateur"}, 
			{"ALL", "Tout"}, 
			{"ORACLE_USER_MAP", "Correspondance d'utilisateur Oracle"}, 
			{"CLIENT_OS_USER_MAP", "Correspondance d'utilisateur du syst\u00e8me d'exploitation client"}, 
			{"CLIENT_PROGRAM_MAP", "Correspondance de programme client"}, 
			{"CLIENT_MACHINE_MAP", "Correspondance d'ordinateur client"}, 
			{"SERVICE_NAME_MAP", "Correspondance de service"}, 
			{"MODULE_NAME_MAP", "Correspondance de module"}, 
			{"MODULE_NAME_AND_ACTION_MAP", "Correspondance de module et d'action"}, 
			{"SERVICE_MODULE_ACTION_MAP", "Correspondance de service, de module et d'action"}, 
			{"SERVICE_MODULE_MAP", "Correspondance de service et de module"}, 
			{"EXPLICIT_MAP", "Correspondance explicite"}, 
			{"ORACLE_USER", "Utilisateur Oracle"}, 
			{"CLIENT_OS_USER", "Utilisateur du syst\u00e8me d'exploitation client"}, 
			{"CLIENT_PROGRAM", "Programme client"}, 
			{"CLIENT_MACHINE", "Ordinateur client"}, 
			{"SERVICE_NAME", "Service"}, 
			{"MODULE_NAME", "Module"}, 
			{"SERVICE_MODULE", "Service et module"}, 
			{"MODULE_NAME_ACTION", "Module et action"}, 
			{"SERVICE_MODULE_ACTION", "Service, module et action"}, 
			{"EXPLICIT", "Explicite"}, 
			{"MODULE_NAME_AND_ACTION", "Module et action"}, 
			{"PRIORITIES", "Priorit\u00e9s"}, 
			{"PRIORITY_REORDER_TEXT", "R\u00e9organisez la liste des correspondances afin de d\u00e9finir des priorit\u00e9s. Les correspondances situ\u00e9es en d\u00e9but de liste re\u00e7oivent la priorit\u00e9 la plus \u00e9lev\u00e9e. Pour r\u00e9soudre les conflits entre les correspondances, vous pouvez trier les attributs par priorit\u00e9, du plus important au moins important. La priorit\u00e9 de chaque attribut est d\u00e9finie par un entier unique, compris entre 1 et 10."}, 
			{"EXPLICIT_PRIORITY_MSG", "L'entr\u00e9e \"Explicite\" doit toujours avoir la priorit\u00e9 la plus \u00e9lev\u00e9e."}, 
			{"ADD", "Ajouter"}, 
			{"ADD_ROWS", "Ajouter 5 lignes"}, 
			{"REMOVE", "Enlever"}, 
			{"ADD_ROW", "Ajouter une r\u00e8gle pour le type s\u00e9lectionn\u00e9"}, 
			{"SHOW_OTHER", "Afficher une autre entr\u00e9e "}, 
			{"MAP_MODIFIED_MSG", "Les correspondances de groupes de consommateurs de ressources ont \u00e9t\u00e9 modifi\u00e9es."}, 
			{"DUPLICATE_IN_COLUMN_MSG", "La colonne {0} ne doit contenir aucune valeur en double."}, 
			{"EMPTY_IN_COLUMN_MSG", "La colonne {0} ne doit contenir aucune valeur vide."},
			{"RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - Correspondance de groupe de consommateurs de ressources"}, 
			{"RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - Correspondance de groupe de consommateurs de ressources - G\u00e9n\u00e9ral"}, 
			{"RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - Correspondance de groupe de consommateurs de ressources - Vue"}, 
			{"SERVICE_MODULE_MAP", "Correspondance de service et de module"},
			{"SERVICE_MODULE_ACTION_MAP", "Correspondance de service, de module et d'action"},
			{"ACTION_NAME", "Action"}, 
			{"AVAILABLE_SERVICES", "Services disponibles"}, 
			{"RSRC_MAPPING_INSTR", "Cr\u00e9ez des r\u00e8gles pour que le gestionnaire de ressources puisse affecter automatiquement des sessions aux groupes de consommateurs de ressources"}, 
			{"SHUTTLE_AVAIL", "Actuellement connect\u00e9 "},
			{"SHUTTLE_SELECT", "S\u00e9lectionn\u00e9 "},
			{"SELECT_CG", "Groupe de consommateurs de ressources s\u00e9lectionn\u00e9 "},
			{"NO_ITEMS_FOUND", "Aucune correspondance indiqu\u00e9e "}, 
			{"TIP_TEXT", "Le s\u00e9parateur utilis\u00e9 pour le service, le module et l'action est le point (.). Utilisez le format nom_service.nom_module.nom_action"},
			{"AVAILABLE", "Disponible "},
			{"DELETE", "Supprimer "},
			{"SEARCH", "Rechercher"},
			{"SEARCH_ICON", "Ic\u00f4ne Rechercher"},
			{"EMPTY_ROW", "Cliquez sur l'ic\u00f4ne pour ajouter les valeurs de correspondance au groupe de consommateurs de ressources. "},
			{"SELECT_PAGE_INSTR","Utilisez une r\u00e8gle de correspondance pour affecter automatiquement des sessions \u00e0 des groupes de consommateurs de ressources sp\u00e9cifiques en \u00e9tablissant des correspondances entre ces groupes et les attributs de session."},
			{"MAP_EDIT_MSG", "Les correspondances de groupe de consommateurs de ressources ont \u00e9t\u00e9 modifi\u00e9es. Cliquez sur le bouton Appliquer pour enregistrer les modifications."},
			{"MAP_ADD_MSG", "Les correspondances de groupe de consommateurs de ressources ont \u00e9t\u00e9 ajout\u00e9es. Cliquez sur le bouton Appliquer pour enregistrer les modifications."},
			{"MAP_DELETE_MSG", "Les correspondances de groupe de consommateurs de ressources ont \u00e9t\u00e9 supprim\u00e9es. Cliquez sur le bouton Appliquer pour enregistrer les modifications."}

    };
}
