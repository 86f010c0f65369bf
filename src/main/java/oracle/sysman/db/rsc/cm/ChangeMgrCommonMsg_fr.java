/*
 * Supplies the French text for a change-management user interface as a table of key and text
 * pairs, covering baselines, comparisons, synchronizations, their job and version states,
 * impact-report messages and recommended actions, and labels for database object attributes. The
 * standard resource-bundle machinery asks the class for its table once and then answers key
 * lookups from it. Callers fetch a value by key. Values holding numbered placeholders such as {0}
 * and {1} are templates that the caller fills with arguments, while the rest are shown as they
 * stand.
 */
package oracle.sysman.db.rsc.cm;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what lets ResourceBundle.getBundle choose this bundle for a
 * French locale. The standard lookup then links it to the bundle with the bare base name as its
 * parent, if one exists, so any key not found here is looked for there before a
 * MissingResourceException is thrown. Keys are case-sensitive, so callers must use exactly the
 * spellings in the table, including the ones that contain a space such as "COPY DATA".
 */
public class ChangeMgrCommonMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method when it builds its lookup table, which happens on the
     * first key lookup rather than on every call. It loads each row as key at index 0 and value at
     * index 1 into a map, so a key listed twice yields a single entry and the earlier value is
     * lost. A null key or value in any row makes that table build fail with an exception.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. Any change made through the
        // returned reference is therefore seen by every later reader, including the bundle's own
        // table if it has not been built yet.
        return contents;
    }

    static final Object[][] contents = {
        // General:
        {"NAME", "Nom"},
        {"OWNER", "Propri\u00E9taire"},
        {"DATABASE", "Base de donn\u00E9es"},
        {"SOURCE_DATABASE", "Base de donn\u00E9es source"},
        {"CREATE_LIKE", "Cr\u00E9er comme"},
        {"EDIT_SCHEDULE", "Modifier la programmation"},
        {"REPEAT_NOW", "R\u00E9p\u00E9ter maintenant"},
        {"SHOW_VERSIONS", "Afficher les versions"},
        {"GENERATE_DDL", "G\u00E9n\u00E9rer du code DDL"},

        {"RECAPTURE_NOW", "Recapturer maintenant"},
        {"SYNCHRONIZE", "Synchroniser"},
        {"SYNCHRONIZE_AGAIN", "Resynchroniser"},

        // Objects:
        {"BASELINES", "Lignes de base"},
        {"COMPARISONS", "Comparaisons"},
        {"SYNCHRONIZATIONS", "Synchronisations"},
        {"BASELINE", "Ligne de base : {0}"},
        {"COMPARISON", "Comparaison : {0}"},
        {"SYNCHRONIZATION", "Synchronisation : {0}"},
        {"VIEW_SYNCHRONIZATION_FMT", "Visualiser la synchronisation : {0}"},
        {"SYNCHRONIZE_FMT", "Synchroniser : {0}"},
        {"GENERATE_OBJECT_DDL", "G\u00E9n\u00E9rer du code DDL : {0}"},

        {"BASELINE_NFMT", "Ligne de base"},
        {"BASELINE_LOWER", "ligne de base"},
        {"COMPARISON_NFMT", "Comparaison"},
        {"COMPARISON_LOWER", "comparaison"},
        {"SYNCHRONIZATION_NFMT", "Synchronisation"},
        {"SYNCHRONIZATION_LOWER", "synchronisation"},

        {"METADATA", "Dictionnaire"},
        {"METADATA_BASELINES", "Lignes de base de dictionnaire"},
        {"METADATA_COMPARISONS", "Comparaisons de dictionnaires"},
        {"METADATA_SYNCHRONIZATIONS", "Synchronisations de dictionnaires"},

        {"OBJ_SELECTION_METHOD", "M\u00E9thode de s\u00E9lection des objets"},

        {"METADATA_BASELINE_INSTRUCTION",
         "Une ligne de base de dictionnaire contient les d\u00E9finitions d'une base de donn\u00E9es "
         + "(ou un sous-ensemble d'une base de donn\u00E9es) captur\u00E9es \u00E0 un moment sp\u00E9cifique."
        },
        {"METADATA_COMPARISON_INSTRUCTION",
         "Une comparaison de dictionnaires contient les r\u00E9sultats de la comparaison des d\u00E9finitions "
         + "des objets de base de donn\u00E9es \u00E0 un moment sp\u00E9cifique. Les sources de la comparaison "
         + "peuvent \u00EAtre deux bases de donn\u00E9es, deux lignes de base, ou une base de donn\u00E9es et "
         + "une ligne de base."
        },
        {"METADATA_SYNCHRONIZATION_INSTRUCTION",
         "La synchronisation des dictionnaires rend les d\u00E9finitions d'un ensemble d'objets de la base "
         + "de donn\u00E9es de destination identiques \u00E0 celles de la source. "
         + "Cette source peut \u00EAtre une base de donn\u00E9es ou une version de ligne de base. Vous pouvez "
         + "d\u00E9finir une premi\u00E8re fois les \u00E9l\u00E9ments \u00E0 synchroniser, via l'\u00E9tape "
         + "Objets, et les resynchroniser ult\u00E9rieurement. Vous pouvez copier des donn\u00E9es de la base "
         + "de donn\u00E9es source vers la destination. Le script de synchronisation sera g\u00E9n\u00E9r\u00E9 ;"
         + " il peut \u00EAtre ex\u00E9cut\u00E9 imm\u00E9diatement ou ult\u00E9rieurement."
        },

        {"CAPTURE_OBJECTS_INSTRUCTION", "Indiquez les objets de base de donn\u00E9es \u00E0 capturer."},
        {"COMPARE_OBJECTS_INSTRUCTION", "Indiquez les objets de base de donn\u00E9es \u00E0 comparer."},

        {"VERSIONS", "Versions"},
        {"LEFT_TYPE", "Type de gauche"},
        {"LEFT_NAME", "Nom de gauche"},
        {"LEFT_ID", "ID de gauche"},
        {"LEFT_VERSION", "Version de gauche"},
        {"RIGHT_TYPE", "Type de droite"},
        {"RIGHT_NAME", "Nom de droite"},
        {"RIGHT_ID", "ID de droite"},
        {"RIGHT_VERSION", "Version de droite"},
        {"SOURCE_NAME", "Nom de source"},
        {"SOURCE_TYPE", "Type de source"},
        {"SOURCE_ID", "ID de source"},
        {"SOURCE_VERSION", "Version de la source"},
        {"DESTINATION", "Destination"},
        {"DESTINATION_NAME", "Nom de destination"},
        {"DESTINATION_ID", "ID de destination"},
        {"DESTINATION_VERSION", "Version de destination"},
        {"DESCRIPTION", "Description"},
        {"MOST_RECENT_VERSION", "Version la plus r\u00E9cente"},
        {"MOST_RECENT_STATUS", "Statut le plus r\u00E9cent"},
        {"BASELINE_GUID", "ID de ligne de base"},
        {"COMPARISON_GUID", "ID de comparaison"},
        {"SS_GUID", "ID de sp\u00E9cification d'\u00E9tendue"},
        {"LATESTVNUM", "Num\u00E9ro de la version la plus r\u00E9cente"},
        {"TIMEZONE_REGION", "R\u00E9gion de fuseau horaire"},
        {"SOURCE_BASELINE", "Ligne de base source"},
        {"PENDING_ACTION", "Action en attente d'ex\u00E9cution"},
        {"SCOPE_SPECIFICATION", "Sp\u00E9cification d'\u00E9tendue"},
        {"CREATION_DATE", "Date de cr\u00E9ation"},
        {"VERSION", "Version"},
        {"GRANTS_FOR_USERS_ROLES", "Droits attribu\u00E9s aux utilisateurs et aux r\u00F4les"},
        {"INCLUDE_DEPENDENCY_OBJECTS", "Inclure les objets de d\u00E9pendance"},

        {"OVERVIEW", "Pr\u00E9sentation"},
        {"OVERVIEW_MSG1", "L'option Cr\u00E9er une ligne de base de dictionnaire capture la d\u00E9finition "
                          + "des objets de base de donn\u00E9es \u00E0 un point pr\u00E9cis dans le temps. "
                          + "Vous pouvez visualiser les lignes de base captur\u00E9es ou les utiliser "
                          + "dans des comparaisons. Vous pouvez d\u00E9finir les \u00E9l\u00E9ments \u00E0 capturer, "
                          + "\u00E0 l'aide de l'\u00E9tape Objets, et recapturer ensuite les m\u00EAmes donn\u00E9es."
        },
        {"SOURCE", "Source"},
        {"OBJECTS", "Objets"},
        {"RULES", "R\u00E8gles"},
        {"MODE", "Mode"},
        {"JOB", "Travail"},
        {"JOB_OPTIONS", "Options du travail"},
        {"REVIEW", "R\u00E9capitulatif"},
        {"PAGE_REFRESHED", "Page r\u00E9g\u00E9n\u00E9r\u00E9e"},

        {"VIEW_DATA", "Visualiser les donn\u00E9es"},
        {"MANUAL_REFRESH", "R\u00E9g\u00E9n\u00E9ration manuelle"},
        {"AUTO_30_SEC", "R\u00E9g\u00E9n\u00E9ration toutes les 30 secondes"},
        {"AUTO_1_MIN", "R\u00E9g\u00E9n\u00E9ration toutes les minutes"},
        {"AUTO_5_MIN", "R\u00E9g\u00E9n\u00E9ration toutes les 5 minutes"},

        {"CAPTURE_SELECT_SOURCE", "Cr\u00E9er une ligne de base de dictionnaire : Source"},
        {"CAPTURE_OBJECTS", "Cr\u00E9er une ligne de base de dictionnaire : Objets"},
        {"CAPTURE_JOB_OPTIONS", "Cr\u00E9er une ligne de base de dictionnaire : Options de travail"},
        {"CAPTURE_REVIEW", "Cr\u00E9er une ligne de base de dictionnaire : R\u00E9capitulatif"},
        {"BASELINE_NAME", "Nom de ligne de base"},
        {"CLICK_TO_SELECT_DATABASE", "Cliquez ici pour s\u00E9lectionner une base de donn\u00E9es"},
        {"GRANTS", "Autorisations"},
        {"NON_SCHEMA_OBJECTS", "Objets non-sch\u00E9ma"},
        {"NON_SCHEMA_OBJECT_TYPES", "Types d'objet non-sch\u00E9ma"},
        {"SCHEMA_OBJECTS", "Objets de sch\u00E9ma"},
        {"SELECT_SCHEMA_OBJECTS", "S\u00E9lectionner des objets de sch\u00E9ma"},
        {"INCLUDE_SCHEMAS", "S\u00E9lectionner les types d'objet et les sch\u00E9mas \u00E0 inclure"},
        {"INCLUDE_OBJECTS", "S\u00E9lectionner un par un des objets \u00E0 partir de n'importe quel sch\u00E9ma"},
        {"EXCLUDE_SCHEMAS", "S\u00E9lectionner les types d'objet \u00E0 inclure et les sch\u00E9mas \u00E0 exclure"},
        {"OBJECTS_ADD_EXCLUDE_SCHEMAS", "S\u00E9lectionnez les sch\u00E9mas \u00E0 exclure."},
        {"SELECT_OBJ_FROM_LEFT", "S\u00E9lectionner des objets dans la source de gauche. Ces objets "
                                 + "sont compar\u00E9s aux objets du m\u00EAme nom dans la source de droite."},
        {"SCHEMAS_TO_INCLUDE", "Sch\u00E9mas \u00E0 inclure"},
        {"SCHEMAS_TO_EXCLUDE", "Sch\u00E9mas \u00E0 exclure"},
        {"OBJECTS_TO_INCLUDE", "Objets \u00E0 inclure"},
        {"NO_ITEMS_SELECTED", "Aucun \u00E9l\u00E9ment s\u00E9lectionn\u00E9"},
        {"NO_OBJECTS_SELECTED", "Aucun objet s\u00E9lectionn\u00E9"},
        {"NO_SCHEMAS_SELECTED", "Aucun sch\u00E9ma s\u00E9lectionn\u00E9"},

        {"REMOVE", "Enlever"},
        {"REMOVE_ALL", "Tout enlever"},
        {"FINISH", "Fin"},
        {"YES", "Oui"},
        {"NO", "Non"},
        {"OBJECTS_ADD", "Objets : Ajouter"},
        {"OBJECTS_ADD_SCHEMA", "Objets : Ajouter un sch\u00E9ma"},

        // Database login and creds:
        {"DATABASE_CREDENTIALS", "Informations d'identification et de connexion de base de donn\u00E9es"},
        {"LEFT_DB_CREDS", "Informations d'identification et de connexion de la base de donn\u00E9es de gauche"},
        {"RIGHT_DB_CREDS", "Informations d'identification et de connexion de la base de donn\u00E9es de droite"},
        {"SOURCE_DB_CREDS", "Informations d'identification et de connexion de la base de donn\u00E9es source"},
        {"DESTINATION_DB_CREDS", "Informations d'identification et de connexion de la base de donn\u00E9es de destination"},
        {"DESTINATION_HOST_CREDS", "Informations d'identification et de connexion d'h\u00F4te de destination"},
        {"CREDENTIAL_TYPE", "Type d'informations d'identification et de connexion"},
        {"PREFERRED", "Utiliser les infos d'identification et de connexion existantes stock\u00E9es dans les pr\u00E9f\u00E9rences"},
        {"OVERRIDE", "Remplacer les infos d'identification et de connexion stock\u00E9es dans les pr\u00E9f\u00E9rences"},
        {"NORMAL", "Normal"},
        {"PRIVILEGED", "Privil\u00E9gi\u00E9"},
        {"USERNAME", "Nom utilisateur"},
        {"PASSWORD", "Mot de passe"},
        {"ROLE", "R\u00F4le"},
        {"SYSDBA", "SYSDBA"},

        {"CONFIRMATION", "Confirmation"},
        {"CONFIRM_INSTRUCTION", "Cette op\u00E9ration sera programm\u00E9e imm\u00E9diatement."},
        {"CONFIRM_RECAPTURE", "Souhaitez-vous capturer une nouvelle version de la ligne de base suivante ?"},
        {"CONFIRM_REPEAT", "Souhaitez-vous cr\u00E9er une nouvelle version de la comparaison suivante ?"},
        {"USE_EDIT_COMPARE", "Utilisez Modifier les options du travail pour soumettre un travail de comparaison "
                             + "programm\u00E9 et non imm\u00E9diat, ou pour enregistrer des changements d'informations "
                             + "d'identification et de connexion."},
        {"JOB_EXISTS_ERROR", " Un travail portant le nom indiqu\u00E9 existe d\u00E9j\u00E0."},
        {"RECAPTURE_ERROR", "Erreur de recapture"},
        {"RECAPTURE_ERROR_DETAIL", "Une erreur s'est produite lors de la soumission du travail de capture. "
                                   + "La nouvelle version de la ligne de base n'a pas \u00E9t\u00E9 cr\u00E9\u00E9e. "
                                   + "Consultez les d\u00E9tails dans le journal de trace et r\u00E9essayez."},
        {"REPEAT_ERROR", "Erreur de r\u00E9p\u00E9tition de la comparaison"},
        {"REPEAT_ERROR_DETAIL", "Une erreur s'est produite lors de la soumission du travail de comparaison. "
                                + "La nouvelle version de la comparaison n'a pas \u00E9t\u00E9 cr\u00E9\u00E9e. "
                                + "Consultez les d\u00E9tails dans le journal de trace et r\u00E9essayez."},
        {"CAPTURE_JOB_ERROR", "Erreur de soumission du travail de capture"},
        {"CAPTURE_JOB_ERROR_DETAIL", "Une erreur s'est produite lors de la soumission du travail de capture. "
                                     + "La premi\u00E8re version de la ligne de base ne sera pas cr\u00E9\u00E9e. "
                                     + "Consultez les d\u00E9tails dans le journal de trace et relancez la capture."},
        {"SUBMIT_JOB_SUCC", "Soumission du travail r\u00E9ussie"},
        {"SUBMIT_JOB_SUCC_DETAIL", "La soumission du travail a r\u00E9ussi. Cliquez sur le lien "
                                   + "pour visualiser le statut du travail."},
        {"VIEW_JOB_DETAILS", "Visualiser les d\u00E9tails du travail"},
        {"MUST_BE_9I_LATER", "Doit \u00EAtre de version 9i ou sup\u00E9rieure"},

        {"EDIT_JOB_OPTIONS", "Modifier les options du travail"},
        {"EDIT_INSTRUCTION_SCHEDULE_NEW", "Aucune ex\u00E9cution programm\u00E9e ou r\u00E9p\u00E9t\u00E9e. "
                                          + "Cette op\u00E9ration va cr\u00E9er un nouveau travail. Indiquez de "
                                          + "nouvelles informations d'identification et de connexion, et une "
                                          + "nouvelle programmation."},
        {"EDIT_INSTRUCTION_EXISTING", "Il reste des ex\u00E9cutions programm\u00E9es ou r\u00E9p\u00E9t\u00E9es. "
                                      + "Cette op\u00E9ration va \u00E9craser leurs param\u00E8tres. Indiquez "
                                      + "de nouvelles informations d'identification et de connexion, et une "
                                      + "nouvelle programmation."},
        {"EDIT_SCHEDULE_NEW_ERROR", "Erreur de soumission du travail"},
        {"EDIT_SCHEDULE_NEW_ERROR_DETAIL", "Une erreur s'est produite lors de la soumission du travail. "
                                           + "Consultez les d\u00E9tails dans le journal de trace et r\u00E9essayez."},
        {"EDIT_EXISTING_ERROR", "Erreur de modification du travail"},
        {"EDIT_EXISTING_ERROR_DETAIL", "Une erreur s'est produite lors de la modification du travail. "
                                       + "Consultez les d\u00E9tails dans le journal de trace et r\u00E9essayez."},

        {"UNAVAILABLE", "Non disponible"},
        {"VERSION_LINK_INSTR", "Cliquez sur le lien pour visualiser le contenu de cette version."},
        {"JOB_NAME", "Nom du travail"},
        {"JOB_STATUS", "Statut du travail"},
        {"SCHEDULE", "Programmation"},
        {"STATUS", "Statut"},
        {"STATUS_CODE", "Code de statut"},
        {"EXECUTION_ID", "ID d'ex\u00E9cution"},

        {"VERSION_ERROR", "Erreur de l'op\u00E9ration sur la version"},
        {"VERSION_ERROR_RUNNING_DDL", "Le code DDL est en cours de g\u00E9n\u00E9ration pour cette version. "
                                      + "Aucune op\u00E9ration ne peut \u00EAtre r\u00E9alis\u00E9e. "
                                      + "R\u00E9essayez ult\u00E9rieurement."},
        {"VERSION_ERROR_RUNNING_JOB", "L'ex\u00E9cution d'un travail est en cours sur cette version. "
                                      + "Aucune op\u00E9ration ne peut \u00EAtre r\u00E9alis\u00E9e. "
                                      + "R\u00E9essayez ult\u00E9rieurement ou arr\u00EAtez l'ex\u00E9cution du travail."},
        {"VERSION_ERROR_PROBLEM_JOB", "L'ex\u00E9cution du travail a rencontr\u00E9 des probl\u00E8mes. "
                                      + "La version n'est pas valide. Aucune op\u00E9ration ne peut \u00EAtre "
                                      + "r\u00E9alis\u00E9e sur une version non valide."},
        {"GENERATED", "G\u00E9n\u00E9r\u00E9"},
        {"NOT_GENERATED", "Non g\u00E9n\u00E9r\u00E9"},
        {"BEING_GENERATED", "En cours de g\u00E9n\u00E9ration"},
        {"DDL", "DDL"},
        {"DDL_STATUS", "Statut du code DDL"},
        {"SAVE_TO_FILE", "Enregistrer dans un fichier"},
        {"DROP_DDL", "Supprimer le code DDL"},
        {"ONLY_SIZE_DDL_DISPLAYED", "Affiche les 100 000 premiers octets du code DDL."},

        {"CONFIRM_GENERATE", "Confirmation de la g\u00E9n\u00E9ration du code DDL"},
        {"CONFIRM_DROPDDL", "Confirmation de la suppression du code DDL"},
        {"CONFIRM_GENERATE_MAIN", "La soumission de la commande de g\u00E9n\u00E9ration du code "
                                  + "DDL a r\u00E9ussi. Cette op\u00E9ration peut \u00EAtre assez longue "
                                  + "si la version de la ligne de base contient un grand nombre d'objets."},
        {"CONFIRM_DROPDDL_MAIN", "La suppression du code DDL a r\u00E9ussi."},
        {"ERROR_GENERATE_DDL", "Erreur de g\u00E9n\u00E9ration du code DDL"},
        {"ERROR_DROPDDL", "Erreur de suppression du code DDL"},
        {"ERROR_OPERATION", "Erreur de l'op\u00E9ration"},
        {"ERROR_OPERATION_MAIN", "Une exception s'est produite pendant cette op\u00E9ration. "
                                 + "Consultez les d\u00E9tails dans le journal."},

        {"ERROR_GENERATE_DDL_ALREADY", "Le code DDL a d\u00E9j\u00E0 \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9. Pour le "
                                       + "g\u00E9n\u00E9rer de nouveau, cliquez sur le lien DDL et supprimez "
                                       + "d'abord le code DDL existant."},
        {"ERROR_GENERATE_DDL_RUNNING", "La g\u00E9n\u00E9ration du code DDL est d\u00E9j\u00E0 en cours "
                                       + "d'ex\u00E9cution sur cette version."},
        {"ERROR_DETERMINE_STATUS", "Une erreur s'est produite lors de l'extraction des informations critiques. "
                                   + "Consultez les d\u00E9tails dans le journal ou r\u00E9essayez ult\u00E9rieurement."},
        {"ERROR_RUNNING_JOB", "L'ex\u00E9cution d'un travail est en cours sur la derni\u00E8re version. "
                              + "Aucune op\u00E9ration ne peut \u00EAtre r\u00E9alis\u00E9e. "
                              + "R\u00E9essayez ult\u00E9rieurement ou arr\u00EAtez d'abord l'ex\u00E9cution du travail."},
        {"USE_EDIT_CAPTURE", "Utilisez Modifier les options du travail pour soumettre un travail de capture "
                             + "programm\u00E9 et non imm\u00E9diat, ou pour enregistrer des changements "
                             + "d'informations d'identification et de connexion."},
        {"DATABASE_TYPE", "Base de donn\u00E9es"},
        {"COMPARE_JOB_ERROR", "Erreur de soumission du travail de comparaison"},
        {"COMPARE_JOB_ERROR_DETAIL", "Une erreur s'est produite lors de la soumission du travail de comparaison. "
                                     + "La version de la premi\u00E8re comparaison ne sera pas cr\u00E9\u00E9e. "
                                     + "Consultez les d\u00E9tails dans le journal de trace et essayez d'utiliser R\u00E9p\u00E9ter maintenant."},
        {"SYNCH_JOB_ERROR", "Erreur de soumission du travail de synchronisation"},
        {"SYNCH_JOB_ERROR_DETAIL", "Une erreur s'est produite lors de la soumission du travail de synchronisation, "
                                   + "aucune version de la synchronisation ne sera cr\u00E9\u00E9e. Consultez les d\u00E9tails "
                                   + "dans le journal de trace et essayez d'utiliser Resynchroniser."},
        {"ERROR_RIGHT_SOURCE_TYPE", "La source de comparaison de droite doit \u00EAtre une cible Base de donn\u00E9es. "
                                    + "L'op\u00E9ration de synchronisation tente de modifier les d\u00E9finitions d'objet dans "
                                    + "cette base pour les synchroniser avec celle de gauche. La source de gauche peut \u00EAtre "
                                    + "une base de donn\u00E9es ou une ligne de base."},
        {"ERROR_OBJECT_MODE_SYNCH_NOT_SUPPORTED", "La synchronisation de dictionnaires ne prend pas en charge la m\u00E9thode de "
                                                  + "s\u00E9lection d'objet S\u00E9lectionner un par un des objets \u00E0 partir de n'importe "
                                                  + "quel sch\u00E9ma utilis\u00E9e par cette comparaison. Vous pouvez \u00E9galement synchroniser "
                                                  + "les sch\u00E9mas d'objet en mode interactif, dans lequel vous pouvez exclure les objets "
                                                  + "qui ne doivent pas \u00EAtre synchronis\u00E9s. Une autre option consiste \u00E0 capturer une "
                                                  + "ligne de base en s\u00E9lectionnant les objets voulus, puis en l'utilisant comme source "
                                                  + "de synchronisation."},

        {"NO_OBJECTS_IN_BASELINE", "Aucun objet dans la ligne de base."},
        {"CONFIRM_DELETE","Souhaitez-vous supprimer {0} {1} et toutes ses versions ?"},
        {"CONFIRM_DELETE_VERSION","Souhaitez-vous supprimer cette version de {0} : {1} ?"},
        {"CONFIRM_DELETE_DDL","Souhaitez-vous supprimer le code DDL de cette version de {0} : {1} ?"},
        {"CONFIRM_ABANDON_VERSION","Cette action abandonnera la derni\u00E8re version {0} et "
                                   + "lancera une nouvelle version. Voulez-vous abandonner la "
                                   + "derni\u00E8re version de {0} {1} ?"},
        {"CONFIRM_SCRIPT_EXECUTION","Avant de poursuivre l'ex\u00E9cution du script, examinez "
                                    + "tous les messages de gravit\u00E9 ERROR contenus dans le rapport "
                                    + "d'impact et prenez les mesures n\u00E9cessaires. Si vous ne le "
                                    + "faites pas, l'ex\u00E9cution du script risque d'\u00E9chouer ou "
                                    + "des r\u00E9sultats inattendus seront g\u00E9n\u00E9r\u00E9s. "
                                    + "Voulez-vous continuer ?"},
        {"DELETE_SUCCESSFUL","La suppression de {0} {1} a r\u00E9ussi."},
        {"DROP_DDL_SUCCESSFUL","Suppression du code DDL de {0} {1} r\u00E9ussie."},
        {"CAPTURE_BASELINE_VERSION", "Version de ligne de base de capture"},
        {"COMPARISON_VERSION", "Version de comparaison"},
        {"SYNCHRONIZATION_VERSION", "Version de synchronisation"},

        {"COMPARE_OVERVIEW_MSG1", "L'action Cr\u00E9er une comparaison de dictionnaires compare les "
                                  + "d\u00E9finitions des objets de base de donn\u00E9es. Vous pouvez "
                                  + "comparer une base de donn\u00E9es \u00E0 une autre, une ligne de base "
                                  + "\u00E0 une autre ou une base de donn\u00E9es \u00E0 une ligne de base. Vous "
                                  + "pouvez d\u00E9finir les \u00E9l\u00E9ments \u00E0 comparer, \u00E0 l'aide de "
                                  + "l'\u00E9tape Objets, et r\u00E9p\u00E9ter la comparaison par la suite."
        },
        {"OPTIONS", "Options"},
        {"MAP_SCHEMAS", "Mettre en correspondance les sch\u00E9mas"},
        {"COMPARE_SELECT_LEFT", "Cr\u00E9er une comparaison de dictionnaires : Source de gauche"},
        {"COMPARE_SELECT_RIGHT", "Cr\u00E9er une comparaison de dictionnaires : Source de droite"},
        {"COMPARE_OBJECTS", "Cr\u00E9er une comparaison de dictionnaires : Objets"},
        {"COMPARE_OPTIONS", "Cr\u00E9er une comparaison de dictionnaires : Options"},
        {"COMPARE_JOB_OPTIONS", "Cr\u00E9er une comparaison de dictionnaires : Options du travail"},
        {"COMPARE_REVIEW", "Cr\u00E9er une comparaison de dictionnaires : R\u00E9capitulatif"},
        {"OBJECTS_MAP_SCHEMAS", "Objets : Associer des sch\u00E9mas"},
        {"CLICK_TO_SELECT_BASELINE", "Cliquez ici pour s\u00E9lectionner une ligne de base"},
        {"CLICK_TO_SELECT_SCHEMA", "Cliquez ici pour s\u00E9lectionner un sch\u00E9ma"},
        {"COMPARISON_NAME", "Nom de la comparaison"},
        {"SPECIFY_LEFT_SOURCE", "Indiquez une source pour le c\u00F4t\u00E9 gauche de la comparaison."},
        {"SPECIFY_RIGHT_SOURCE", "Indiquez une source pour le c\u00F4t\u00E9 droit de la comparaison."},
        {"RUNNING_INSTANCE", "Instance de base de donn\u00E9es"},
        {"SAVED_BASELINE_VERSION", "Version de la ligne de base"},
        {"SAVED_BASELINE_VERSION_TIP", "Indiquez une version de ligne de base valide. "
                                       + "Exemple : EmployeeDB[2]"},
        {"CAPTURE_FIRST_BEFORE_COMPARE","Capturez des donn\u00E9es avant de les comparer"},
        {"CAPTURE_FIRST_LEFT", "Capturez d'abord les donn\u00E9es pour la source de gauche"},
        {"CAPTURE_FIRST_RIGHT", "Capturez d'abord les donn\u00E9es pour la source de droite"},

        {"SYNCH_OVERVIEW_MSG1", "La synchronisation des dictionnaires rend les d\u00E9finitions d'un ensemble d'objets "
                                + "de la base de donn\u00E9es de destination identiques \u00E0 celles de la source. "
                                + "Chaque synchronisation d\u00E9finit l'ensemble d'objets \u00E0 synchroniser et "
                                + "contient des informations sur l'op\u00E9ration de synchronisation."},
        {"SYNCH_SELECT_SOURCE", "Cr\u00E9er une synchronisation de dictionnaires : Source"},
        {"SYNCH_SELECT_DESTINATION", "Cr\u00E9er une synchronisation de dictionnaires : Destination"},
        {"SYNCH_OBJECTS", "Cr\u00E9er une synchronisation de dictionnaires : Objets"},
        {"SYNCH_RULES", "Cr\u00E9er une synchronisation de dictionnaires : R\u00E8gles"},
        {"SYNCH_MODE", "Cr\u00E9er une synchronisation de dictionnaires : Mode"},
        {"SYNCH_JOB", "Cr\u00E9er une synchronisation de dictionnaires : Travail"},
        {"SYNCH_REVIEW", "Cr\u00E9er une synchronisation de dictionnaires : R\u00E9capitulatif"},

        {"SYNCH_AGAIN_MODE", "Resynchroniser : Mode"},
        {"SYNCH_AGAIN_JOB", "Resynchroniser : Travail"},

        {"SYNCHRONIZATION_NAME", "Nom de synchronisation"},
        {"SPECIFY_SYNCH_SOURCE", "Indiquez une source pour la synchronisation."},
        {"SPECIFY_SYNCH_SOURCE_TIP", "Utilisez la base de donn\u00E9es comme source si vous voulez copier des donn\u00E9es."},
        {"SPECIFY_SYNCH_DESTINATION", "Indiquez une destination pour la synchronisation."},

        {"CAPTURE_FIRST_BEFORE_SYNCHRONIZE","Capturez des donn\u00E9es avant de les synchroniser"},
        {"CAPTURE_FIRST_SOURCE", "Capturer d'abord la source"},

        {"DESTINATION_DATABASE", "Base de donn\u00E9es de destination"},
        {"SOURCE_SCHEMA", "Sch\u00E9ma source"},
        {"DESTINATION_SCHEMA", "Sch\u00E9ma de destination"},

        {"SOURCE_LOWER", "source"},
        {"DESTINATION_LOWER", "destination"},

        {"PARTITIONED_OBJECTS", "Objets partitionn\u00E9s"},
        {"TABLE_DATA", "Donn\u00E9es de table"},
        {"SOURCE_TYPE_OBJECTS", "Objets de type source"},
        {"OTHER_RULES", "Autres r\u00E8gles"},

        {"SYNCH_OBJECTS_INSTRUCTION", "Indiquez les objets de base de donn\u00E9es \u00E0 synchroniser."},

        {"ADD_INIT_PARAMS_FOR_SYNCH", "Ajoutez des param\u00E8tres d'initialisation issus de la source pour synchronisation avec la destination."},
        {"NO_PARAMETER_SELECTED", "Aucun param\u00E8tre s\u00E9lectionn\u00E9"},
        {"COMPARISON_OPTIONS", "Options de comparaison"},
        {"SYNCHRONIZATION_RULES", "R\u00E8gles de synchronisation"},
        {"SYNCH_OPTIMIZER_STATS", "OBSOLETE"},
        {"SYNCH_OPTIMIZER_STATS_TIP", "OBSOLETE"},
        {"DROP_DESTINATION_ONLY_OBJECTS", "Supprimer les objets de sch\u00E9ma pr\u00E9sents uniquement dans la destination"},
        {"DROP_DESTINATION_ONLY_OBJECTS_TIP", "Supprimer les objets de sch\u00E9ma pr\u00E9sents dans la destination, mais pas dans la "
                                              + "source. Cela n'affecte que les types d'objet s\u00E9lectionn\u00E9s pour synchronisation."},
        {"COPY_DATA", "Copier les donn\u00E9es de la source"},
        {"PRESERVE_DATA", "Conserver les donn\u00E9es dans la destination"},
        {"COPY_DATA_TIP", "Supprimer et ins\u00E9rer des donn\u00E9es dans la table de destination \u00E0 l'aide de la "
                          + "s\u00E9lection effectu\u00E9e dans la source. Ces donn\u00E9es seront copi\u00E9es \u00E0 partir de "
                          + "la source, m\u00EAme si les deux sch\u00E9mas de table (source et destination) sont identiques."},

        {"SELECT_ALL", "Tout s\u00E9lectionner"},
        {"SELECT_NONE", "Ne rien s\u00E9lectionner"},

        // CM Status
        {"COMPARISON_SCHEDULED", "Comparaison programm\u00E9e"},
        {"COMPARING_SOURCE_AND_DESTINATION", "Comparaison de la source et de la destination"},
        {"COMPARISON_SUSPENDED", "Comparaison suspendue"},
        {"COMPARISON_SUCCEEDED", "Comparaison effectu\u00E9e"},
        {"COMPARISON_FAILED", "Echec de la comparaison"},
        {"GENERATION_SCHEDULED", "G\u00E9n\u00E9ration programm\u00E9e"},
        {"GENERATING_SCRIPT", "G\u00E9n\u00E9ration du script"},
        {"GENERATION_SUSPENDED", "G\u00E9n\u00E9ration suspendue"},
        {"GENERATION_SUCCEEDED", "G\u00E9n\u00E9ration effectu\u00E9e"},
        {"GENERATION_FAILED", "Echec de la g\u00E9n\u00E9ration"},
        {"GENERATED_WITH_ERRORS", "G\u00E9n\u00E9r\u00E9 avec des erreurs"},
        {"GENERATED_WITH_WARNINGS", "G\u00E9n\u00E9r\u00E9 avec des avertissements"},
        {"EXECUTION_SCHEDULED", "Ex\u00E9cution programm\u00E9e"},
        {"EXECUTING_SCRIPT", "Ex\u00E9cution du script"},
        {"EXECUTION_SUSPENDED", "Ex\u00E9cution suspendue"},
        {"EXECUTION_SUCCEEDED", "Ex\u00E9cution r\u00E9ussie"},
        {"EXECUTION_FAILED", "Echec de l'ex\u00E9cution"},
        {"STATUS_UNKNOWN", "Inconnu"},
        {"PENDING_SCRIPT_GENERATION", "OBSOLETE"},
        {"PENDING_SCRIPT_EXECUTION", "OBSOLETE"},
        {"VERSION_ABANDONED", "Version abandonn\u00E9e"},
        {"GENERATE_SCRIPT", "G\u00E9n\u00E9rer un script"},
        {"EXECUTE_SCRIPT", "Ex\u00E9cuter le script"},
        {"REGENERATE_SCRIPT", "R\u00E9g\u00E9n\u00E9rer le script"},
        {"REGENERATE_EXECUTE_SCRIPT", "R\u00E9g\u00E9n\u00E9rer et ex\u00E9cuter le script"},
        {"RETRY_EXECUTE", "R\u00E9essayer l'ex\u00E9cution du script"},

        {"OR", "ou"},
        {"IMPACT_REPORT", "Rapport d'impact"},
        {"SCRIPT", "Script"},
        {"SCRIPT_LINE", "Ligne de script"},
        {"SCRIPT_LINE_TYPE", "Type de ligne de script"},
        {"EXCLUDED", "Exclu"},
        {"EXCLUDE_FROM_SYNCH", "Exclure de la synchronisation"},
        {"UNDO_EXCLUDE", "Annuler l'exclusion"},
        {"COMPARISON_SUMMARY", "R\u00E9capitulatif de la comparaison"},
        {"MESSAGE_SUMMARY", "R\u00E9capitulatif des messages"},
        {"SAVE_FULL_SCRIPT", "Enregistrer le script complet"},

        {"EXAMINE_ERRORS_MAIN", "Passez en revue les erreurs suivantes et corrigez-les, puis r\u00E9essayez :"},
        {"ERR_UNIQUE_NAME", "Le nom est soit non valide, soit d\u00E9j\u00E0 utilis\u00E9. Saisissez un nom unique."},
        {"ERR_SOURCE_DB", "La base de donn\u00E9es source est non valide ou vous ne disposez pas des privil\u00E8ges "
                          + "n\u00E9cessaires pour cette base. Indiquez une base de donn\u00E9es source valide."},
        {"ERR_SOURCE_BL", "La version de ligne de base source est non valide ou vous ne disposez pas des privil\u00E8ges "
                          + "n\u00E9cessaires pour cette version. Indiquez une ligne de base source (version) valide."},
        {"ERR_DESTINATION_DB", "La base de donn\u00E9es de destination n'est pas valide ou vous ne disposez pas des "
                               + "privil\u00E8ges n\u00E9cessaires pour cette base. Indiquez une base de donn\u00E9es "
                               + "de destination valide."},
        {"ERR_DB_CONNECTION", "Impossible d'\u00E9tablir une connexion avec la base de donn\u00E9es. V\u00E9rifiez que "
                              + "cette derni\u00E8re est d\u00E9marr\u00E9e, et que les infos d'identification et de "
                              + "connexion stock\u00E9es dans les pr\u00E9f\u00E9rences (si elles existent) sont valides."},
        {"ERR_ONE_TYPE", "Le type d'objet n'est pas indiqu\u00E9. S\u00E9lectionnez au moins un type d'objet."},
        {"ERR_ONE_OBJECT", "Aucun objet n'a \u00E9t\u00E9 ajout\u00E9. Ajoutez au moins un objet."},
        {"ERR_ONE_SCHMTYPE", "Vous avez ajout\u00E9 des sch\u00E9mas. S\u00E9lectionnez au moins un type de sch\u00E9ma."},
        {"ERR_ONE_SCHM", "Vous avez s\u00E9lectionn\u00E9 des types de sch\u00E9ma. Ajoutez au moins un sch\u00E9ma."},
        {"ERR_SCHEMAMAP", "Certains sch\u00E9mas indiqu\u00E9s ne sont pas valides ou sont mis en correspondance plusieurs fois."},
        {"ERR_INVALIDCRED", "Les informations d'identification et de connexion ne sont pas valides. Indiquez des "
                            + "informations d'identification et de connexion valides pour le travail."},
        {"ERR_INVALIDPREFCRED", "Les infos d'identification et de connexion stock\u00E9es dans les pr\u00E9f\u00E9rences "
                                + "indiqu\u00E9es n'existent pas. Assurez-vous qu'elles ont \u00E9t\u00E9 d\u00E9finies "
                                + "correctement pour la base de donn\u00E9es."},
        {"ERR_GRANTS_FOR_USERS_ROLES", "Vous devez \u00E9galement choisir un utilisateur ou un r\u00F4le lorsque vous "
                                       + "s\u00E9lectionnez Droits attribu\u00E9s aux utilisateurs et aux r\u00F4les."},
        {"ERR_TARGET_NOT_EXIST", "La cible source n'existe pas ou n'est pas sous licence."},
        {"ERR_EITHER_SOURCE_NOT_EXIST", "La source de gauche ou de droite n'est pas valide. S'il s'agit d'une base de "
                                        + "donn\u00E9es, elle n'existe pas ou n'est pas sous licence. S'il s'agit d'une "
                                        + "ligne de base, elle n'existe plus."},
        {"ERR_EITHER_SOURCE_OR_DEST_NOT_EXIST", "La source ou la destination n'est pas valide. V\u00E9rifiez qu'elles "
         + "existent toutes les deux. La base de donn\u00E9es de destination doit \u00EAtre sous licence. Si la source "
         + "est une base de donn\u00E9es, elle doit \u00E9galement \u00EAtre sous licence."},
        {"ERR_COMPARISON_JOB_NOT_EXIST", "OBSOLETE"},
        {"ERR_GENERATION_JOB_NOT_EXIST", "OBSOLETE"},
        {"ERR_VERSION_JOB_NOT_EXIST", "L'historique d'ex\u00E9cution du travail pr\u00E9c\u00E9dent qui a trait\u00E9 "
         + "cette version est introuvable. Pour passer \u00E0 l'\u00E9tape suivante, vous devez disposer du travail "
         + "qui a ex\u00E9cut\u00E9 la derni\u00E8re \u00E9tape de la version. Veillez \u00E0 ne pas le supprimer."},
        {"ERR_PREVIOUS_JOB_CREDS_INVALID", "Les informations d'identification et de connexion du travail de l'\u00E9tape "
         + "pr\u00E9c\u00E9dente ne sont plus valides. V\u00E9rifiez que les informations d'identification et de "
         + "connexion stock\u00E9es dans les pr\u00E9f\u00E9rences, ou les informations de remplacement employ\u00E9es "
         + "lors de l'\u00E9tape pr\u00E9c\u00E9dente sont actuellement valides. Les m\u00EAmes informations "
         + "d'identification et de connexion doivent servir \u00E0 tous les travaux d'une version de "
         + "synchronisation"},

        {"WARN_NONEXSISTENT_SCHEMAS_IN_DB_SRC", "Ces sch\u00E9mas n''existent pas dans la base de donn\u00E9es source : {0}."},

        {"WARN_NONEXSISTENT_SCHEMAS_IN_BL_SRC", "La version de ligne de base source ne poss\u00E8de aucun objet "
         + "dans ces sch\u00E9mas : {0}."},

        {"ERR_UNSUPPORTED_SYNCH_SCHEMA", "La synchronisation de dictionnaires ne permet pas de synchroniser ces "
         + "sch\u00E9mas : {0}. Veillez \u00E0 les exclure."},

        {"WARN_UNSUPPORTED_SYNCH_SCHEMA", "La synchronisation de dictionnaires ne prend pas en charge la synchronisation "
         + "de ces sch\u00E9mas : {0}. Veillez \u00E0 les exclure."},
        {"WARN_UNSUPPORTED_SYNCH_TYPES_KEY", "Types non pris en charge"},
        {"WARN_UNSUPPORTED_SYNCH_TYPES", "La sp\u00E9cification d''\u00E9tendue de la comparaison de dictionnaires inclut les types "
         + "suivants, qui ne sont pas pris en charge par la synchronisation de dictionnaires : {0}. Ces types "
         + "seront exclus de la synchronisation."},

        {"WARN_NO_USER_IN_BASELINE_SOURCE_KEY", "Aucun utilisateur dans la ligne de base source"},
        {"WARN_NO_USER_IN_BASELINE_SOURCE", "Les sch\u00E9mas suivants n''existent pas dans la base de donn\u00E9es de destination : {0}. "
         + "Il est impossible de g\u00E9n\u00E9rer un script de synchronisation pour ces sch\u00E9mas car la source de ligne de base indiqu\u00E9e "
         + "ne contient pas de d\u00E9finitions utilisateur. Utilisez-en une qui inclut des sch\u00E9mas ainsi que des types d''objet non-"
         + "sch\u00E9ma (\"Utilisateur\" et \"Droits attribu\u00E9s aux utilisateurs et aux r\u00F4les\"), ou v\u00E9rifiez que les utilisateurs "
         + "sont cr\u00E9\u00E9s dans la base de donn\u00E9es de destination, avant l''\u00E9tape de g\u00E9n\u00E9ration de script de cette "
         + "synchronisation."},

        {"WARN_NO_GRANTS_IN_BASELINE_SOURCE_KEY", "Aucun droit dans la ligne de base source"},
        {"WARN_NO_GRANTS_IN_BASELINE_SOURCE", "Vous ne pouvez pas synchroniser les droits car ils n'ont pas \u00E9t\u00E9 captur\u00E9s dans "
         + "la ligne de base source. Pour qu'ils soient synchronis\u00E9s, v\u00E9rifiez que la ligne de base \u00E0 utiliser comme source de "
         + "synchronisation inclut l'option \"Droits attribu\u00E9s aux utilisateurs et aux r\u00F4les\" lors de sa cr\u00E9ation."},

        {"WARN_OBJECT_TYPES_NOT_IN_BASELINE_SOURCE_KEY", "Types absents de la ligne de base source"},
        {"WARN_OBJECT_TYPES_NOT_IN_BASELINE_SOURCE", "Ces types d''objet ont \u00E9t\u00E9 s\u00E9lectionn\u00E9s pour la synchronisation, mais ils "
         + "n''ont pas \u00E9t\u00E9 captur\u00E9s dans la ligne de base source : {0}."},

        {"ERR_CANNOT_COPY_DATA_AS_SYS", "Impossible de copier les donn\u00E9es \u00E0 partir de la base de donn\u00E9es source avec les informations "
         + "d'identification et de connexion de l'utilisateur SYS. Etant donn\u00E9 que vous avez choisi de copier les donn\u00E9es depuis la "
         + "source, indiquez d'autres informations d'identification et de connexion source pour le travail. Les informations "
         + "d'identification et de connexion source SYS ne servent qu'\u00E0 conserver les donn\u00E9es dans la destination."},

        {"ERR_SYNCH_OPTION_MISMATCH", "Il est impossible de conserver les informations de tablespace et de ne pas "
         + "prendre en compte les attributs physiques. S\u00E9lectionnez cette option pour ne pas prendre en compte le "
         + "tablespace afin d'effectuer la synchronisation."},

        {"ERR_NOT_MOST_RECENT_SYNCH_VERSION", "Impossible de continuer \u00E0 traiter cette version de synchronisation "
         + "car une version plus r\u00E9cente est d\u00E9sormais disponible. Revenez \u00E0 la page pr\u00E9c\u00E9dente "
         + "et r\u00E9g\u00E9n\u00E9rez-la."},

        {"ERR_UNCONTINUABLE_SYNCH_STATUS", "Impossible de continuer \u00E0 traiter une version de synchronisation "
         + "dont le statut est \"{0}\". Revenez \u00E0 la page pr\u00E9c\u00E9dente et r\u00E9g\u00E9n\u00E9rez-la."},

        {"ERR_INVALID_ACTION", "L''action \"{0}\" n''est pas valide pour une version de synchronisation dont le statut "
         + "est \"{1}\". Revenez \u00E0 la page pr\u00E9c\u00E9dente et r\u00E9g\u00E9n\u00E9rez-la."},

        {"ERR_JOB_IMMEDIATE_REPEAT", "Impossible de r\u00E9p\u00E9ter un travail programm\u00E9 pour "
         + "un d\u00E9marrage imm\u00E9diat."},

        {"ERR_JOB_IMMEDIATE_REPEAT", "Impossible de r\u00E9p\u00E9ter un travail programm\u00E9 pour un "
         + "d\u00E9marrage imm\u00E9diat."},

        {"ERR_MAPPED_DEST_SCHEMAS_NOT_INCLUDED","OBSOLETE"},
        {"ERR_MAPPED_DEST_SCHEMAS_EXCLUDED","OBSOLETE"},

        {"ERR_INSUFFICIENT_MEMORY", "M\u00E9moire insuffisante"},
        {"ERR_INSUFFICIENT_FREE_MEMORY_DBC", "La console de base de donn\u00E9es ne dispose pas d'une m\u00E9moire "
         + "libre suffisante pour ex\u00E9cuter cette op\u00E9ration actuellement. R\u00E9essayez ult\u00E9rieurement ou "
         + "modifiez la programmation du travail pour qu'il d\u00E9marre plus tard. Si le probl\u00E8me persiste, "
         + "augmentez la m\u00E9moire via la commande \"emctl config dbconsole -heap_size <size_value>\". Elle sera "
         + "appliqu\u00E9e au red\u00E9marrage de la console de base de donn\u00E9es."},
        {"WARN_INSUFFICIENT_MAX_MEMORY_DBC","La m\u00E9moire maximale allou\u00E9e pour la console de base "
         + "de donn\u00E9es ({0} Mo), n''est peut-\u00EAtre pas suffisante pour effectuer cette op\u00E9ration, "
         + "en fonction du nombre d''objets concern\u00E9s. Envisagez d''augmenter la m\u00E9moire via la commande "
         + "\"emctl config dbconsole -heap_size {1}M\". Elle sera appliqu\u00E9e au red\u00E9marrage de la "
         + "console de base de donn\u00E9es."},

        {"ERR_INSUFFICIENT_PRIVS", "Privil\u00E8ge insuffisant"},
        {"ERR_INSUFFICIENT_PRIVS_MAIN", "Vous ne disposez pas de privil\u00E8ges suffisants pour effectuer cette op\u00E9ration."},

        {"ERR_INSUFFICIENT_VIEWMD_MAIN", "Vous ne disposez pas des privil\u00E8ges n\u00E9cessaires pour visualiser les m\u00E9tadonn\u00E9es"},
        {"ERR_INCOMPLETE_VERSION", "Version incompl\u00E8te"},
        {"ERR_INCOMPLETE_VERSION_MAIN", "Cette version est incompl\u00E8te, et ne peut pas \u00EAtre visualis\u00E9e ni utilis\u00E9e pour d'autres op\u00E9rations."},
        {"ERR_NOSUCH_VERSION_MAIN", "La version n'existe pas."},

        {"ERR_LEFT_CAPTURE_FIRST", "Pour utiliser cette option, vous devez \u00EAtre le cr\u00E9ateur de la ligne de base et utiliser sa toute derni\u00E8re version."},
        {"ERR_RIGHT_CAPTURE_FIRST", "Pour utiliser cette option, vous devez \u00EAtre le cr\u00E9ateur de la ligne de base et utiliser sa toute derni\u00E8re version. Si vous avez coch\u00E9 cette option dans la source de ligne de base de gauche, celle de droite doit \u00EAtre diff\u00E9rente"},
        {"ERR_SOURCE_CAPTURE_FIRST", "Pour utiliser cette option, vous devez \u00EAtre le cr\u00E9ateur de la ligne de base et utiliser sa toute derni\u00E8re version."},

        {"CM_SQLERR_20666", "Impossible d'enlever la version de comparaison ou de ligne de base. Une nouvelle version est en cours de traitement."},
        {"CM_SQLERR_20667", "Impossible d'enlever la version de ligne de base. Elle fait actuellement l'objet d'une comparaison."},

        {"RESULT", "R\u00E9sultat"},
        {"RESULTS", "R\u00E9sultats"},
        {"LEFT_LOWER", "gauche"},
        {"RIGHT_LOWER", "droite"},
        {"SHOW", "Afficher"},

        {"ALL", "Tout"},
        {"ALL_DIFFS", "Toutes les diff\u00E9rences"},
        {"LEFT", "Gauche"},
        {"LEFT_ONLY", "Gauche seulement"},
        {"RIGHT", "Droite"},
        {"RIGHT_ONLY", "Droite seulement"},
        {"SAME", "Identique"},
        {"DIFFERENT", "Diff\u00E9rent"},
        {"TOTAL", "Total"},
        {"LEFT_SOURCE", "Source de gauche"},
        {"RIGHT_SOURCE", "Source de droite"},
        {"LEFT_SCHEMA", "Sch\u00E9ma de gauche"},
        {"RIGHT_SCHEMA", "Sch\u00E9ma de droite"},

        {"ALL_OBJECTS_LONG", "Tous les objets - Tous les objets dans le p\u00E9rim\u00E8tre de comparaison"},
        {"ALL_DIFFERENCES_LONG", "Toutes les diff\u00E9rences - Gauche seulement, Droite seulement et Objets diff\u00E9rents"},
        {"LEFT_ONLY_LONG", "Gauche seulement - Pr\u00E9sent seulement dans la source de gauche"},
        {"RIGHT_ONLY_LONG", "Droite seulement - Pr\u00E9sent seulement dans la source de droite"},
        {"DIFFERENT_LONG", "Diff\u00E9rent - Pr\u00E9sent dans les deux sources mais avec des attributs diff\u00E9rents"},
        {"SAME_LONG", "Identique - Pr\u00E9sent dans les deux sources avec des attributs identiques"},

        {"ALL_OBJECTS_LONG_SYNCH", "Tous les objets - Tous les objets de l'\u00E9tendue de synchronisation"},
        {"ALL_DIFFERENCES_LONG_SYNCH", "Toutes les diff\u00E9rences - Source uniquement, Destination uniquement et Objets diff\u00E9rents"},
        {"SOURCE_ONLY_LONG", "Source seulement - Pr\u00E9sent seulement dans la source de synchronisation"},
        {"DESTINATION_ONLY_LONG", "Destination uniquement - Pr\u00E9sent uniquement dans la destination de synchronisation"},
        {"IDENTICAL_LONG_SYNCH", "Identique - Pr\u00E9sent \u00E0 la fois dans la source et la destination avec des attributs identiques"},
        {"NOT_IDENTICAL_LONG_SYNCH", "Diff\u00E9rent - Pr\u00E9sent \u00E0 la fois dans la source et la destination avec des attributs diff\u00E9rents"},
        {"NONIDENTICAL_LONG_SYNCH", "OBSOLETE"},
        {"DIFFERENT_LONG_SYNCH", "OBSOLETE"},
        {"SAME_LONG_SYNCH", "OBSOLETE"},

        {"ALL_OBJECTS", "Tous les objets"},
        {"ALL_DIFFERENCES", "Toutes les diff\u00E9rences"},
        {"SOURCE_ONLY", "Source uniquement"},
        {"DESTINATION_ONLY", "Destination uniquement"},
        {"IDENTICAL", "Identique"},
        {"NOT_IDENTICAL", "Diff\u00E9rent"},

        {"SPECIFY_OPTIONS", "Indiquez le mode de comparaison des objets de base de donn\u00E9es."},
        {"STORAGE_ATTRIBUTES", "Attributs de stockage"},
        {"CONSTRAINT_ATTRIBUTES", "Attributs de contrainte"},
        {"GENERAL_OPTIONS", "Options g\u00E9n\u00E9rales"},
        {"IGNORE_PHYSICAL", "Ne pas tenir compte des attributs physiques"},
        {"IGNORE_PHYSICAL_TIP", "Ignore les diff\u00E9rences au niveau des attributs, comme le nombre d'ensembles de blocs contigus ou l'utilisation de l'espace."},
        {"IGNORE_TABLESPACE", "Ne pas tenir compte du tablespace"},
        {"IGNORE_TABLESPACE_TIP", "Ignore les diff\u00E9rences au niveau de l'attribut de tablespace d'objet."},
        {"REPORT_NAME_DIFF", "Signaler les diff\u00E9rences de nom"},
        {"REPORT_NAME_DIFF_TIP", "Signale les diff\u00E9rences de nom pour les contraintes ayant la m\u00EAme d\u00E9finition."},
        {"MATCH_CONSTRAINTS", "Mettre les contraintes en correspondance"},
        {"MATCH_BY_DEFINITION","Correspondance par d\u00E9finition"},
        {"BY_DEFINITION", "Par d\u00E9finition"},
        {"BY_DEFINITION_TIP", "S\u00E9lectionnez cette option pour comparer les contraintes de table de "
                              + "m\u00EAme type d\u00E9finies sur un ensemble de colonnes identique (ou "
                              + "ayant la m\u00EAme condition CHECK)."},
        {"BY_NAME", "Par nom"},
        {"MATCH_BY_NAME", "Correspondance par nom"},
        {"BY_NAME_TIP", "Ne choisissez cette option que si les noms de contrainte ne sont pas g\u00E9n\u00E9r\u00E9s par le syst\u00E8me."},
        {"MATCH_BY_NAME_TIP", "Ne choisissez pas cette option si les noms de contrainte sont g\u00E9n\u00E9r\u00E9s par le syst\u00E8me."},
        {"LOGICAL_SQL_COMPARE", "Comparaison SQL logique"},
        {"LOGICAL_SQL_COMPARE_TIP", "Ignore les diff\u00E9rences de casse, les espaces superflus et les guillemets inutiles dans le texte SQL."},
        {"COMPARE_STATS", "Comparer les statistiques"},
        {"COMPARE_STATS_TIP", "Compare les statistiques g\u00E9n\u00E9r\u00E9es pour les tables ou les index."},
        {"SCHEMA_OBJECT_TYPES_GROUP_TIP", "Vous devez s\u00E9lectionner les types d'objet de sch\u00E9ma suivants comme ensemble : Table, "
                                          + "Index, Cluster, Vue mat\u00E9rialis\u00E9e et Journal des vues mat\u00E9rialis\u00E9es. Vous pouvez "
                                          + "tous les s\u00E9lectionner ou n'en s\u00E9lectionner aucun."},
        {"IGNORE_TBLCOL_NUM", "Ignorer la position des colonnes de table"},
        {"IGNORE_TBLCOL_NUM_TIP", "Ignore les diff\u00E9rences au niveau de la position des colonnes de table."},
        {"IGNORE_PARTITIONS", "Ignorer les partitions"},
        {"IGNORE_PARTITIONS_TIP", "Cochez cette case pour ignorer les diff\u00E9rences au niveau des partitions des tables et index."},
        {"IGNORE_HIGH_VALUES", "Ignorer les valeurs \u00E9lev\u00E9es"},
        {"IGNORE_HIGH_VALUES_TIP", "Ignore les diff\u00E9rences des valeurs extr\u00EAmes \u00E9lev\u00E9es des tables et index partitionn\u00E9s par plage."},

        {"SCHEMA_MAP", "Topographie de sch\u00E9ma"},
        {"MAPPED_SCHEMAS", "Sch\u00E9mas mis en correspondance"},
        {"NO_MAPPED_SCHEMAS", "Aucun sch\u00E9ma mis en correspondance"},
        {"MAP_SCHEMAS_INFO", "Par d\u00E9faut, un sch\u00E9ma de la source de gauche est compar\u00E9 au sch\u00E9ma "
                             + "de m\u00EAme nom dans la source de droite. En mettant des sch\u00E9mas en "
                             + "correspondance, vous pouvez, si vous le souhaitez, comparer un sch\u00E9ma de "
                             + "la source de gauche et un sch\u00E9ma portant un autre nom dans la source de "
                             + "droite. Un sch\u00E9ma ne peut \u00EAtre mis en correspondance qu'une seule fois."},

        {"MAP_SCHEMAS_INFO_FOR_SYNCH", "Par d\u00E9faut, un sch\u00E9ma de la source est synchronis\u00E9 avec le sch\u00E9ma "
                                       + "de m\u00EAme nom dans la destination. En mettant des sch\u00E9mas en correspondance, "
                                       + "vous pouvez, si vous le souhaitez, synchroniser un sch\u00E9ma de la destination et "
                                       + "un sch\u00E9ma portant un autre nom dans la source. Un sch\u00E9ma ne peut \u00EAtre "
                                       + "mis en correspondance qu'une seule fois."},
        {"MAP_SCHEMAS_TIP_SYNCH","Si le sch\u00E9ma de destination indiqu\u00E9 n'existe pas, un sch\u00E9ma sera cr\u00E9\u00E9 en "
                                 + "fonction de la d\u00E9finition du sch\u00E9ma source."},
        {"NO_ITEMS_ADDED", "Aucun \u00E9l\u00E9ment s\u00E9lectionn\u00E9"},
        {"NO_SCHEMAS_AVAILABLE", "Aucun sch\u00E9ma disponible"},
        {"MAPSCHEMA_NO_ITEMS_ADDED", "Aucun \u00E9l\u00E9ment s\u00E9lectionn\u00E9. Cliquez sur le bouton Ajouter pour s\u00E9lectionner des \u00E9l\u00E9ments."},

        {"VIEW_BASELINE", "Visualiser une ligne de base"},
        {"VIEW_COMPARISON", "Visualiser une comparaison"},
        {"VIEW_SYNCHRONIZATION", "Visualiser une synchronisation"},
        {"PRINTABLE_PAGE", "Page imprimable"},
        {"PRINTABLE_HINT", "Seules les {0} premi\u00E8res lignes de l''ensemble de r\u00E9sultats (ResultSet) apparaissent. Affinez votre recherche."},

        {"TYPE_OF_DIFF", "Type de diff\u00E9rence"},
        {"VIEW_DIFF_FMT", "Visualiser les diff\u00E9rences : {0}"},
        {"ATTRIBUTES", "Attributs"},
        {"LEFT_VALUE", "Valeur de gauche"},
        {"RIGHT_VALUE", "Valeur de droite"},
        {"DIFFERENCES", "Diff\u00E9rences"},
        {"NOT_EXIST", "OBSOLETE"},
        {"NOT_PRESENT", "Non pr\u00E9sent"},
        {"LEFT_DDL", "Code DDL de gauche"},
        {"RIGHT_DDL", "Code DDL de droite"},
        {"SOURCE_DDL", "Code DDL source"},
        {"DESTINATION_DDL", "Code DDL de destination"},
        {"CMDIFFS", "Toutes les diff\u00E9rences"},
        {"ENCRYPTED", "Crypt\u00E9"},
        {"SOURCE_LINE_DIFF", "Diff\u00E9rences de source"},
        {"SOURCE_LINE_DIFF_FMT", "{0} diff\u00E9rences"},
        {"EXAMINE_LINE_DIFF_TIP", "Pour v\u00E9rifier les ajouts, suppressions, modifications et num\u00E9ros de ligne "
                                  + "sur lesquels portent les diff\u00E9rences de source, cliquez sur Diff\u00E9rences de "
                                  + "source ci-dessous."},
        {"EXAMINE_LINE_DIFF_TIP_FMT", "Cliquez sur {0} diff\u00E9rences, ci-dessous, pour visualiser les d\u00E9tails."},
        {"VIEW_DDL_TIP", "Pour visualiser le code DDL de l'objet de gauche ou de droite, cliquez sur Code DDL de "
                         + "gauche ou sur Code DDL de droite ci-dessous."},
        {"VIEW_DDL_SYNCH_TIP", "Pour visualiser le code DDL pour l'objet source ou de destination, cliquez sur Code "
                               + "DDL source ou Code DDL de destination ci-dessous."},
        {"LEFT_LINE_NUM", "Num\u00E9ros de ligne de gauche"},
        {"RIGHT_LINE_NUM", "Num\u00E9ros de ligne de droite"},
        {"LEFT_TEXT", "Texte de gauche"},
        {"RIGHT_TEXT", "Texte de droite"},
        {"INSERTION", "Insertion"},
        {"DELETION", "Suppression"},
        {"CHANGE", "Modifier"},
        {"LINE", "Ligne"},
        {"DONE", "Termin\u00E9"},

        {"VIEW_IMPACT_REPORT", "Visualiser le rapport d'impact"},
        {"VIEW_SCRIPT", "Visualiser le script"},

        {"EXCLUDE_FROM_SYNCH_INSTRUCTION", "Utilisez cette page pour visualiser les r\u00E9sultats de la comparaison "
                                           + "et s\u00E9lectionner les objets \u00E0 exclure de l'op\u00E9ration de "
                                           + "synchronisation. Les objets exclus seront ignor\u00E9s lors de la "
                                           + "g\u00E9n\u00E9ration du script."},
        {"VIEW_SYNCH_OBJ_LIST_INSTRUCTION", "Vous pouvez exclure de fa\u00E7on s\u00E9lective des objets de "
                                            + "l''op\u00E9ration de synchronisation lorsque vous d\u00E9finissez "
                                            + "l''action en attente d''ex\u00E9cution \"{0}\"."},
        {"SYNCH_NON_SCHEMA_OBJ_TYPES_TIP", "Les utilisateurs, les r\u00F4les et les autorisations ne peuvent pas "
                                           + "\u00EAtre synchronis\u00E9s directement, mais sont automatiquement "
                                           + "inclus dans la synchronisation tel que requis par les sch\u00E9mas "
                                           + "dans la sp\u00E9cification d'\u00E9tendue. Indiquez une sp\u00E9cification "
                                           + "d'\u00E9tendue compl\u00E8te qui int\u00E8gre tous les sch\u00E9mas "
                                           + "utilis\u00E9s par votre application."},
        {"IMPACT_REPORT_OBJECT_NOT_FOUND", "L'objet est introuvable dans les r\u00E9sultats de la comparaison. "
                                           + "L'objet est probablement situ\u00E9 hors de l'\u00E9tendue indiqu\u00E9e "
                                           + "pour cette synchronisation. Il se peut cependant que d'autres objets "
                                           + "dans la sp\u00E9cification d'\u00E9tendue d\u00E9pendent de cet objet. "
                                           + "Dans ce cas, les d\u00E9pendances sont identifi\u00E9es dans le rapport "
                                           + "d'impact."},

        {"SEVERITY", "Gravit\u00E9"},
        {"RECOMMENDED_ACTION", "Action recommand\u00E9e"},
        {"MOST_SEVERE_MESSAGE", "Message le plus grave"},
        {"NO_MESSAGE_FOUND", "Aucun message n'a \u00E9t\u00E9 trouv\u00E9"},

        {"SYNCH_IMPACT_REPORT_INSTRUCTION", "Consultez les messages de rapport d'impact pour l'op\u00E9ration de "
                                            + "synchronisation. Appliquez les actions utilisateur propos\u00E9es pour "
                                            + "corriger les erreurs."},
        {"VIEW_OBJECT", "Visualiser l'objet"},

        {"VIEW_SYNCH_SCRIPT_INSTRUCTION", "Consultez le script de synchronisation et le rapport d'impact. Pour "
                                          + "programmer un travail pour l'ex\u00E9cution du script, cliquez sur le "
                                          + "lien d'action en attente d'ex\u00E9cution \"Ex\u00E9cuter le script\". "},
        {"SCRIPT_LINE_DETAILS", "D\u00E9tails de ligne de script"},

        {"LATEST", "Dernier"},
        {"LATEST_MINUS_ONE", "Dernier - 1"},

        {"SEARCH_AND_SELECT_BASELINE", "Rechercher et s\u00E9lectionner : Ligne de base"},
        {"SEARCH_AND_SELECT_SCHEMA_FMT", "Rechercher et s\u00E9lectionner : Sch\u00E9ma {0}"},
        {"SELECT_FROM_LEFT_SOURCE_FMT", "S\u00E9lectionner un sch\u00E9ma de la source {0}"},
        {"SELECT_SCHEMA_FROM_FMT", "S\u00E9lectionner un sch\u00E9ma dans {0}"},
        {"OP_NOT_ALLOWED_PUBLIC", "Cette op\u00E9ration n'est pas autoris\u00E9e sur PUBLIC."},
        {"CANNOT_VIEWED", "La visualisation de cet objet n'est pas autoris\u00E9e."},

        {"OP_NOT_SUPPORTED_PUBLIC", "Cette op\u00E9ration n'est pas prise en charge pour PUBLIC."},

        {"VIEWING_NOT_SUPPORTED", "La visualisation de cet objet (ou type d'objet) de ligne de base n'est "
                                  + "actuellement pas prise en charge."},
        {"CANNOT_GENERATE_OBJDDL", "La g\u00E9n\u00E9ration de code DDL n'est pas autoris\u00E9e pour cet objet."},

        {"INVALID_OBJ", "Cet objet de ligne de base n'est pas valide. V\u00E9rifiez qu'il a \u00E9t\u00E9 "
                        + "captur\u00E9 correctement et que la ligne de base n'est pas endommag\u00E9e."},

        // Attributes:
        {"DATABASE_ATTRIBUTES", "Attributs de base de donn\u00E9es"},
        {"INITIALIZATION_PARAMETERS", "Param\u00E8tres d'initialisation"},
        {"DIFF_INITORA", "Param\u00E8tres d'initialisation diff\u00E9rents"},
        {"PARAMETER_NAME", "Nom de param\u00E8tre"},

        {"BL_TO_BL_COMP_BV_CORRUPT", "L'une des lignes de base (ou les deux) est manquante ou endommag\u00E9e "
                                     + "dans une comparaison entre lignes de base r\u00E9p\u00E9t\u00E9e, mais "
                                     + "aucune comparaison n'est n\u00E9cessaire. Par cons\u00E9quent, la nouvelle "
                                     + "version sera quand m\u00EAme cr\u00E9\u00E9e."},
        {"BL_TO_BL_COMP", "Une nouvelle tentative de comparaison entre deux versions de ligne de base a \u00E9t\u00E9 "
                          + "effectu\u00E9e. Aucune de ces versions ne pouvant changer, cette nouvelle comparaison "
                          + "ne sera pas r\u00E9alis\u00E9e, mais la nouvelle version sera quand m\u00EAme cr\u00E9\u00E9e."},
        {"ALREADY_CAPTURING", "Cette capture de ligne de base est en cours de traitement par un autre travail."},
        {"ALREADY_COMPARING", "Cette comparaison est en cours de traitement par un autre travail."},
        {"LEFT_BL_V_DELETED", "La version de la ligne de base de gauche ({0}) a \u00E9t\u00E9 supprim\u00E9e. "},
        {"LEFT_BL_V_NOT_CAPTURED", "Echec de la capture de la version de la ligne de base de gauche ({0}). "
                                 + "Cette version ne peut pas \u00EAtre utilis\u00E9e. "},
        {"LEFT_BL_DELETED", "La ligne de base de gauche a \u00E9t\u00E9 supprim\u00E9e."},

        {"RIGHT_BL_V_DELETED", "La version de la ligne de base de droite ({0}) a \u00E9t\u00E9 supprim\u00E9e. "},
        {"RIGHT_BL_V_NOT_CAPTURED", "Echec de la capture de la version de la ligne de base de droite ({0}). "
                                 + "Cette version ne peut pas \u00EAtre utilis\u00E9e. "},
        {"RIGHT_BL_DELETED", "La ligne de base de droite a \u00E9t\u00E9 supprim\u00E9e."},
        {"CANNOT_COMPARE", "Impossible d'effectuer la comparaison."},

        {"PROCESS_FAILED", "Le travail a d\u00E9tect\u00E9 une erreur. Reportez-vous aux journaux pour obtenir des d\u00E9tails."},
        {"PROCESS_FAILED_CONTACT_SUPPORT", "Le travail a d\u00E9tect\u00E9 une erreur. Conservez les fichiers journaux "
                                           + "Enterprise Manager et contactez le support technique Oracle."},
        {"LOG_LOCATION", "Voici les fichiers journaux figurant sur l''h\u00F4te du serveur Oracle Management : {0}"},
        {"GENERATED_WITH_ERRORS_JOB_OUTPUT", "Le script de synchronisation a \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9 avec des erreurs. "
                                             + "Reportez-vous au rapport d'impact pour obtenir des d\u00E9tails."},
        {"GENERATED_WITH_FATAL_ERRORS_JOB_OUTPUT", "OBSOLETE"},
        {"PUT_SCRIPT_ERROR", "Impossible de copier le fichier de script vers sa destination. V\u00E9rifiez que les "
                             + "informations d'identification et de connexion de l'h\u00F4te sont valides, et qu'elles "
                             + "font r\u00E9f\u00E9rence \u00E0 un compte dont les privil\u00E8ges sont suffisants "
                             + "pour \u00E9crire dans le r\u00E9pertoire o\u00F9 le script sera cr\u00E9\u00E9."},
        {"INSUFFICIENT_FREE_MEMORY_DBC_JOB_OUTPUT", "La console de base de donn\u00E9es ne dispose pas d'une m\u00E9moire "
                                                    + "libre suffisante pour ex\u00E9cuter cette op\u00E9ration actuellement. "
                                                    + "R\u00E9essayez ult\u00E9rieurement. Si le probl\u00E8me persiste, "
                                                    + "augmentez la m\u00E9moire via la commande \"emctl config dbconsole "
                                                    + "-heap_size <size_value>\". Elle sera appliqu\u00E9e au red\u00E9marrage "
                                                    + "de la console de base de donn\u00E9es."},
        {"ALL_LINES", "Toutes les lignes"},
        {"CHANGED_LINES", "Lignes modifi\u00E9es uniquement"},
        {"COMPLETE_FMT", "{0} entier"},
        {"CHNAGED_FMT", "{0} modifi\u00E9 uniquement"},

        {"ADVANCED_OPTIONS","Options avanc\u00E9es"},
        {"OBJECT_NAME_PREFIX","Pr\u00E9fixe de nom d'objet"},
        {"ENTER_PATTERN_INSTRUCTION","Si vous le souhaitez, vous pouvez entrer les cha\u00EEnes qui "
                                     + "serviront de pr\u00E9fixes aux noms d'objet de sch\u00E9ma."},
        {"ENTER_PREFIX_TIP","Entrez des pr\u00E9fixes ne distinguant pas les majuscules des minuscules. "
                            + "Utilisez des virgules (',') pour les s\u00E9parer. Les caract\u00E8res de "
                            + "chaque pr\u00E9fixe seront interpr\u00E9t\u00E9s litt\u00E9ralement (sauf "
                            + "les caract\u00E8res non imprimables de d\u00E9but et de fin, qui seront "
                            + "enlev\u00E9s). Exemple : AP_,HR_"},
        {"OBJNAME_STARTSWITH","Le nom d'objet commence par"},
        {"ERR_LONG_PREFIX","Chaque pr\u00E9fixe ne peut contenir que {0} caract\u00E8res."},
        {"ERR_INVALID_CHAR", "Seuls les caract\u00E8res valides utilis\u00E9s dans les noms d'objet sont "
                             + "autoris\u00E9s. Il s'agit des lettres, des chiffres, et des signes "
                             + "'_', '$' et '#'."},

        {"STARTS_WITH","Commence par"},

        {"INCLUDE_IGNORED", "Inclure les r\u00E9sultats ignor\u00E9s"},
        {"INCLUDING_IGNORED", "Y compris les r\u00E9sultats ignor\u00E9s"},
        {"INCLUDING_EXCLUDED", "Y compris les r\u00E9sultats exclus"},
        {"ADD_COMMENT", "Ajouter un commentaire"},
        {"IGNORE_RESULT", "Ignorer le r\u00E9sultat"},
        {"UNDO_IGNORE_RESULT", "Annuler Ignorer le r\u00E9sultat"},
        {"MOST_RECENT_COMMENT", "Dernier commentaire"},
        {"DETAILS", "D\u00E9tails"},
        {"IGNORED", "Ignor\u00E9"},
        {"ADD_COMMENT_INSTRUCTION", "Ajoutez le commentaire \u00E0 associer aux r\u00E9sultats de "
                                    + "comparaison s\u00E9lectionn\u00E9s."},
        {"COMPARISON_RESULT", "R\u00E9sultats de la comparaison"},
        {"NEW_COMMENT", "Nouveau commentaire"},
        {"ADD", "Ajouter"},
        {"ADMINISTRATOR", "Administrateur"},
        {"ADDED", "Ajout\u00E9"},
        {"MESSAGE", "Message"},

        {"VIEW_COMMENTS", "Visualiser les commentaires"},
        {"COMMENTS", "Commentaires"},
        {"COMMENT_TIMESTAMP", "Horodatage"},

        {"IGNORE_SUCCESSFUL", "L'application des modifications a r\u00E9ussi : les r\u00E9sultats de "
                              + "comparaison s\u00E9lectionn\u00E9s ont \u00E9t\u00E9 ignor\u00E9s. "
                              + "S\u00E9lectionnez Y compris les r\u00E9sultats ignor\u00E9s pour "
                              + "visualiser les r\u00E9sultats ignor\u00E9s."},
        {"UNDO_IGNORE_SUCCESSFUL", "L'application des modifications a r\u00E9ussi : les r\u00E9sultats de "
                                   + "comparaison s\u00E9lectionn\u00E9s ne seront pas ignor\u00E9s."},
        {"ADD_COMMENT_SUCCESSFUL", "Ajout du commentaire r\u00E9ussi."},
        {"EXCLUDE_SUCCESSFUL", "Les modifications ont \u00E9t\u00E9 appliqu\u00E9es : les objets s\u00E9lectionn\u00E9s "
                               + "ont \u00E9t\u00E9 exclus."},
        {"EXCLUDE_SUCCESSFUL_CHANGE_VIEW", "L'application des modifications a r\u00E9ussi : les objets s\u00E9lectionn\u00E9s "
                                           + "ont \u00E9t\u00E9 exclus. S\u00E9lectionnez Y compris les r\u00E9sultats exclus "
                                           + "pour visualiser ces r\u00E9sultats."},
        {"UNDO_EXCLUDE_SUCCESSFUL", "L'application des modifications a r\u00E9ussi : les objets s\u00E9lectionn\u00E9s "
                                    + "ne seront pas exclus."},

        {"NO_COMMENT_ADDED", "Commentaire vide : aucun message n'a \u00E9t\u00E9 ajout\u00E9."},
        {"NO_SELECTIONS_MADE", "S\u00E9lectionnez au moins un \u00E9l\u00E9ment pour cette op\u00E9ration."},

        {"COMMENT_FOR_IGNORED", "Les r\u00E9sultats de la comparaison ont \u00E9t\u00E9 ignor\u00E9s."},
        {"COMMENT_FOR_UNIGNORED", "La non-prise en compte des r\u00E9sultats de la comparaison a \u00E9t\u00E9 annul\u00E9e."},

        {"USER_DEFINED_TYPE", "Type d\u00E9fini par l'utilisateur"},
        {"PUBLIC_SYNONYM", "Synonyme public"},
        {"PRIVATE_SYNONYM", "Synonyme priv\u00E9"},
        {"CAPTURE_PUBLIC_SYNONYM_TIP", "Synonymes publics d'objets de sch\u00E9mas \u00E0 capturer."},
        {"COMPARE_PUBLIC_SYNONYM_TIP", "Synonymes publics d'objets de sch\u00E9mas \u00E0 comparer."},
        {"SYNCH_PUBLIC_SYNONYM_TIP", "Synonymes publics d'objets de sch\u00E9mas \u00E0 synchroniser."},
        {"CAPTURE_PRIVATE_SYNONYM_TIP", "Synonymes appartenant \u00E0 des sch\u00E9mas \u00E0 capturer."},
        {"COMPARE_PRIVATE_SYNONYM_TIP", "Synonymes appartenant \u00E0 des sch\u00E9mas \u00E0 comparer."},
        {"SYNCH_PRIVATE_SYNONYM_TIP", "Synonymes appartenant \u00E0 des sch\u00E9mas \u00E0 synchroniser."},

        {"VIEW_CHANGES_SINCE", "Afficher les changements depuis la version pr\u00E9c\u00E9dente"},
        {"NO_PREVIOUS_VERSION", "Aucune version pr\u00E9c\u00E9dente ne peut \u00EAtre compar\u00E9e \u00E0 la version {0}."},
        {"CHANGES_SINCE", "Changements depuis la version pr\u00E9c\u00E9dente : {0}"},
        {"PREVIOUS_VERSION", "Version pr\u00E9c\u00E9dente"},
        {"OBJECTS_CHANGE_SUMMARY", "R\u00E9capitulatif des modifications des objets"},
        {"UNCHANGED", "Non modifi\u00E9"},
        {"CHANGED", "Modifi\u00E9"},
        {"NEW", "Nouveau"},
        {"REMOVED", "Enlev\u00E9"},

        {"VIEW_VERSION_HIST", "Visualiser l'historique des versions"},
        {"VERSION_HISTORY", "Historique des versions : {0}"},
        {"HISTORY", "Historique"},
        {"CAPTURE_DATE", "Date de capture"},
        {"CHANGE_TYPE", "Type de changement"},
        {"COMPARE", "Comparer"},

        {"COMPARE_OBJECT_VERSIONS", "Comparer les versions des objets"},
        {"COMPARE_OBJ_VER_TIP","Comparer les d\u00E9finitions de cet objet d'abord captur\u00E9es dans :"},
        {"LEFT_BASELINE", "Ligne de base de gauche"},
        {"RIGHT_BASELINE", "Ligne de base de droite"},
        {"VERSION_FMT", "Version {0}"},
        {"NEW_VERSION", "Nouvelle version"},
        {"NEW_OBJECT", "Nouvel objet"},
        {"DELETED", "Supprim\u00E9"},
        {"SELECT_DIFFERENT_VERSIONS", "S\u00E9lectionner deux versions diff\u00E9rentes \u00E0 comparer."},
        {"NO_DIFF", "Aucune diff\u00E9rence n'a \u00E9t\u00E9 trouv\u00E9e. Si vous comparez deux versions "
                    + "de ligne de base diff\u00E9rentes, l'objet a sans doute \u00E9t\u00E9 supprim\u00E9 "
                    + "et recr\u00E9\u00E9, sans modification des m\u00E9tadonn\u00E9es."},
        {"SCHEMA", "Sch\u00E9ma"},
        {"OBJECT_SCHEMA", "Sch\u00E9ma de l'objet"},
        {"OBJECT_NAME", "Nom de l'objet"},
        {"SYNONYM", "Synonyme"},
        {"DB_LINK", "Lien de base de donn\u00E9es"},
        {"DATABASE_LINK", "Lien de base de donn\u00E9es"},
        {"USER", "Utilisateur"},
        {"GLOBAL_NAME", "Nom global"},
        {"ACCOUNT_STATUS", "Statut du compte"},
        {"PASSWORD_STATUS", "Statut du mot de passe"},
        {"PROFILE", "Profil"},
        {"PROFILE_LIST", "Param\u00E8tres de ressource"},
        {"PROFILE_LIST_ITEM", "Param\u00E8tre de ressource"},
        {"VALUE", "Valeur"},
        {"PASS_FUNC_NAME", "Fonction de complexit\u00E9"},
        {"TRIGGER", "D\u00E9clencheur"},
        {"OBJECT_TYPE", "Type d'objet"},
        {"OBJECT_OWNER", "Propri\u00E9taire de l'objet"},
        {"ACTION", "Action"},
        {"TRIGGER_BODY", "Corps du d\u00E9clencheur"},
        {"FOR_EACH_ROW", "Pour chaque ligne"},
        {"TRIGGER_TYPE", "Type de d\u00E9clencheur"},
        {"DEFINITION", "D\u00E9finition"},
        {"ENABLED", "Activ\u00E9"},
        {"OLD_REFERENCE", "Nom de r\u00E9f\u00E9rence OLD"},
        {"NEW_REFERENCE", "Nom de r\u00E9f\u00E9rence NEW"},
        {"TABLE", "Table"},
        {"COL_LIST", "Colonnes"},
        {"COL_LIST_ITEM", "Colonne"},
        {"CONSTRAINTS", "Contraintes"},
        {"CONSTRAINT", "Contrainte"},
        {"CHECK_CONSTRAINT_LIST", "Contraintes CHECK"},
        {"PRIMARY_KEY_CONSTRAINT_LIST", "Cl\u00E9s primaires"},
        {"PRIMARY_KEY_CONSTRAINT_LIST_ITEM", "Cl\u00E9 primaire"},
        {"CONDITION", "Condition"},
        {"POS_NUM", "Position"},
        {"UNIQUE_KEY_CONSTRAINT_LIST", "Cl\u00E9s uniques"},
        {"UNIQUE_KEY_CONSTRAINT_LIST_ITEM", "Cl\u00E9 unique"},
        {"FOREIGN_KEY_CONSTRAINT_LIST", "Cl\u00E9s \u00E9trang\u00E8res"},
        {"FOREIGN_KEY_CONSTRAINT_LIST_ITEM", "Cl\u00E9 \u00E9trang\u00E8re"},
        {"REFERENCE", "R\u00E9f\u00E9rence"},
        {"DATATYPE", "Type de donn\u00E9es"},
        {"RETURN_AS", "Renvoyer en tant que"},
        {"COL_NUM", "Position de colonne"},
        {"TYPE", "Type"},
        {"DEFAULT", "Par d\u00E9faut"},
        {"LENGTH", "Longueur"},
        {"PRECISION", "Pr\u00E9cision"},
        {"SCALE", "Echelle"},
        {"SORT", "Trier"},
        {"TYPE_PROPERTIES", "Propri\u00E9t\u00E9s de type"},
        {"ON_DELETE", "Sur suppression"},
        {"CACHE", "Cache"},
        {"MONITORING", "Surveillance"},
        {"DEGREE", "Degr\u00E9"},
        {"PARALLEL", "Parall\u00E8le"},
        {"ORGANIZATION", "Organisation"},
        {"GLOBAL_TEMPORARY", "Temporaire global"},
        {"ON_COMMIT", "A la validation"},
        {"PRESERVE", "Conserver"},
        {"CLUSTER", "Cluster"},
        {"XMLSCHEMA", "Sch\u00E9ma XML"},
        {"SCHEMA_OWNER", "Propri\u00E9taire de sch\u00E9ma"},
        {"ELEMENT", "El\u00E9ment"},
        {"STORAGE", "Stockage"},
        {"PHYSICAL_PROPERTIES", "Propri\u00E9t\u00E9s physiques"},
        {"SEGMENT_ATTRIBUTES", "Attributs de segment"},
        {"TABLE_PROPERTIES", "Propri\u00E9t\u00E9s de table"},
        {"COLUMN_PROPERTIES", "Propri\u00E9t\u00E9s de colonne"},
        {"STORAGE_TABLE", "Table de stockage"},
        {"CHUNK", "Tranche de m\u00E9moire"},
        {"PCTVERSION", "Pct Version"},
        {"PCTFREE", "Pct Free"},
        {"PCTUSED", "Pct Used"},
        {"INITRANS", "Transactions initiales"},
        {"TABLESPACE", "Tablespace"},
        {"COMPRESS", "Compresser"},
        {"LOGGING", "Journalisation"},
        {"INITIAL", "Taille initiale"},
        {"NEXT", "Taille suivante"},
        {"MAXEXTENTS", "Nombre maximal d'ensembles de blocs contigus"},
        {"MINEXTENTS", "Nombre minimal d'ensembles de blocs contigus"},
        {"MAXTRANS", "Nombre maximal de transactions"},
        {"PCTINCREASE", "Taille d'incr\u00E9ment (%)"},
        {"PCTTHRESHOLD", "Seuil en %"},
        {"FREELISTS", "Listes d'espaces libres"},
        {"FREELIST_GROUPS", "Groupes de listes d'espaces libres"},
        {"BUFFER_POOL", "Pool de tampons"},
        {"USING_INDEX", "Utilisation de l'index"},
        {"DEFAULT_TS", "Tablespace par d\u00E9faut"},
        {"TEMP_TS", "Tablespace temporaire"},
        {"ENABLE_STORAGE_IN_ROW", "Dans la ligne"},
        {"DEFAULT_PHYSICAL_PROPERTIES", "Propri\u00E9t\u00E9s physiques par d\u00E9faut"},
        {"OVERFLOW", "D\u00E9bordement"},
        {"EXTERNAL", "Externe"},
        {"STATISTICS", "Statistiques"},
        {"ANALYZETIME", "Derni\u00E8re analyse"},
        {"AVGSPC", "Espace moyen"},
        {"AVGRLN", "Longueur moyenne des lignes"},
        {"AVGSPC_FLB", "Nombre moyen de blocs de liste d'espaces libres"},
        {"CHNCNT", "Lignes cha\u00EEn\u00E9es"},
        {"EMPCNT", "Blocs vides"},
        {"FLBCNT", "Blocs de liste d'espaces libres"},
        {"ROWCNT", "Nombre de lignes"},
        {"SAMPLESIZE", "Taille d'\u00E9chantillon"},
        {"BLEVEL", "Blevel"},
        {"LEAFCNT", "Blocs feuille"},
        {"CLUFAC", "Facteur de cluster"},
        {"DISTKEY", "Cl\u00E9s distinctes"},
        {"LBLKKEY", "Nbre moyen de blocs feuille par cl\u00E9"},
        {"DBLKKEY", "Nbre moyen de blocs de donn\u00E9es par cl\u00E9"},
        {"BLKCNT", "Nombre de blocs"},
        {"PARTCOLS", "Colonnes de partition"},
        {"PARTCOLS_ITEM", "Colonne de partition"},
        {"PART_LIST", "Partitions"},
        {"PART_LIST_ITEM", "Partition"},
        {"PARTTYPE", "Type de partition"},
        {"HIBOUNDVAL", "Valeur \u00E9lev\u00E9e"},
        {"ROW_MOVEMENT", "Mouvement de ligne activ\u00E9"},
        {"RANGE_PARTITIONING", "Partitionnement par plages"},
        {"LIST_PARTITIONING", "Partitionnement par liste"},
        {"LOCAL_PARTITIONING", "Partitionnement local"},
        {"GLOBAL_PARTITIONING", "Partitionnement global"},
        {"HASH_PARTITIONING", "Partitionnement par hachage"},
        {"HASH_SUBPARTITIONING", "Sous-partitionnement par hachage"},
        {"LIST_SUBPARTITIONING", "Sous-partitionnement par liste"},
        {"SUBPARTITION_TEMPLATE", "Mod\u00E8le de sous-partition"},
        {"SUBPARTITION_LIST", "Sous-partitions"},
        {"SUBPARTITION_LIST_ITEM", "Sous-partition"},
        {"SUBPARTITION_COUNT", "Nombre de sous-partitions"},
        {"SUBPARTCOLS", "Colonnes de sous-partition"},
        {"SUBPARTCOLS_ITEM", "Colonne de sous-partition"},
        {"COMPARTITION_LIST", "Partitions composites"},
        {"COMPARTITION_LIST_ITEM", "Partitions composites"},
        {"HASHPARTTS_LIST", "Tablespaces de partition par hachage"},
        {"HASHSUBPARTTS_LIST", "Tablespaces de sous-partition par hachage"},
        {"CHECK", "Check"},
        {"PRIMARY", "Primary"},
        {"UNIQUE", "Unique"},
        {"FOREIGN", "Foreign"},
        {"RELY", "Rely"},
        {"VALIDATE", "Validate"},
        {"DEFERRED", "Deferred"},
        {"DEFERRABLE", "Deferrable"},
        {"ENABLE", "Activer"},
        {"DELETE", "Supprimer"},
        {"ALWAYS", "Groupes de journalisation inconditionnels"},
        {"INDEX", "Index"},
        {"BITMAP", "Bitmap"},
        {"ON_TABLE", "Sur la table"},
        {"ON_CLUSTER", "Sur le cluster"},
        {"JOIN_TABLE_LIST", "Joindre des tables"},
        {"FUNCTIONAL", "Fonctionnel"},
        {"FUNCTIONAL_ENABLED", "Option Fonctionnel activ\u00E9e"},
        {"REVERSE", "Inverse"},
        {"INDEX_ATTRIBUTES", "Indexer les attributs"},
        {"COMPUTE_STATISTICS", "Calculer les statistiques"},
        {"DESC", "DESC"},
        {"NUMBER", "NUMBER"},
        {"FLOAT", "FLOAT"},
        {"VARCHAR2", "VARCHAR2"},
        {"CHAR", "CHAR"},
        {"TIMESTAMP", "TIMESTAMP"},
        {"BLOB", "BLOB"},
        {"CLOB", "CLOB"},
        {"NCLOB", "NCLOB"},
        {"LONG_RAW", "LONG_RAW"},
        {"ROWID", "ROWID"},
        {"LONG", "LONG"},
        {"DATE", "DATE"},
        {"BFILE", "BFILE"},
        {"XMLTYPE", "XMLTYPE"},
        {"OF_TYPE", "OF_TYPE"},
        {"PROCEDURE", "Proc\u00E9dure"},
        {"FUNCTION", "Fonction"},
        {"PACKAGE", "Package"},
        {"PACKAGE_BODY", "Corps de package"},
        {"DATAFILE_LIST", "Fichiers de donn\u00E9es"},
        {"EXTENT_MANAGEMENT", "Gestion des ensembles de blocs contigus"},
        {"ALLOCATION_TYPE", "Type d'allocation"},
        {"BLOCKSIZE", "Taille de bloc (octets)"},
        {"SIZE", "Taille"},
        {"AUTOEXTEND", "AutoExtend"},
        {"INCREMENT", "Incr\u00E9ment"},
        {"MAX_FILE_SIZE", "Taille de fichier maximale"},
        {"SEGMENT_SPACE_MANAGEMENT", "Gestion de l'espace dans les segments"},
        {"VIEW", "Visualiser"},
        {"TEXT", "Texte"},
        {"ALIAS", "Alias"},
        {"OBJECT_TYPE_SCHEMA", "Sch\u00E9ma de type d'objet"},
        {"OBJECT_TYPE_NAME", "Nom du type d'objet"},
        {"ROLLBACK_SEGMENTS", "Segments d'annulation (rollback)"},
        {"OPTIMAL", "Taille optimale"},
        {"OBJECT_IDENTIFIER", "Identificateur de l'objet"},
        {"SEQUENCE", "S\u00E9quence"},
        {"MINVALUE", "Valeur minimale"},
        {"MAXVALUE", "Valeur maximale"},
        {"CYCLE", "Cycle"},
        {"ORDER", "Trier"},
        {"START_WITH", "Commencer par"},
        {"DBLINK", "Lien de base de donn\u00E9es"},
        {"PUBLIC", "PUBLIC"},
        {"CONNECTED_USER", "Utilisateur connect\u00E9"},
        {"CURRENT_USER", "Utilisateur en cours"},
        {"USERID", "ID utilisateur"},
        {"HOST", "H\u00F4te"},
        {"MATERIALIZED_VIEW", "Vue mat\u00E9rialis\u00E9e"},
        {"UPDATABLE", "Pour mise \u00E0 jour"},
        {"PREBUILT_TABLE", "Sur la table pr\u00E9construite"},
        {"REDUCED_PRECISION", "Avec pr\u00E9cision r\u00E9duite"},
        {"REFRESH", "R\u00E9g\u00E9n\u00E9rer"},
        {"REFRESH_TYPE", "Type de r\u00E9g\u00E9n\u00E9ration"},
        {"REFRESH_INTERVAL", "Intervalle de r\u00E9g\u00E9n\u00E9ration"},
        {"REFRESH_DATE", "Date de r\u00E9g\u00E9n\u00E9ration"},
        {"REFRESH_METHOD", "M\u00E9thode de r\u00E9g\u00E9n\u00E9ration"},
        {"MASTER_RBS", "Segment d'annulation (rollback) ma\u00EEtre"},
        {"LOCAL_RBS", "Segment d'annulation (rollback) local"},
        {"SEG_NAME", "Nom du segment"},
        {"QUERY", "Interrogation"},
        {"QUERY_REWRITE", "R\u00E9\u00E9criture d'interrogation"},
        {"PARALLEL_DEGREE", "Degr\u00E9 de parall\u00E9lisme"},
        {"MASTER_OWNER", "Propri\u00E9taire ma\u00EEtre"},
        {"MASTER_NAME", "Nom du ma\u00EEtre"},
        {"MASTER_LINK", "Lien vers la BdD ma\u00EEtre"},
        {"FORCE", "Forcer"},
        {"FAST", "Rapide"},
        {"COMPLETE", "Complet"},
        {"ON_DEMAND", "Sur demande"},
        {"AUTO", "Auto"},
        {"NEVER", "Jamais"},
        {"PRIMARY_KEY", "Cl\u00E9 primaire"},
        {"MV_ENABLE", "Activer"},
        {"DISABLE", "D\u00E9sactiver"},
        {"MATERIALIZED_VIEW_LOG", "Journal de vue mat\u00E9rialis\u00E9e"},
        {"INCLUDE_NEW_VALUE", "Inclure de nouvelles valeurs"},
        {"FC_LIST", "Filtrer les colonnes"},
        {"FULL_TYPE", "Type"},
        {"TYPE_SPECIFICATION", "Sp\u00E9cification de type"},
        {"TYPE_BODY", "Corps de type"},
        {"COMMENT", "Commentaire"},
        {"OBJECT_COMMENT", "Commentaire d'objet"},
        {"COLUMN_COMMENT", "Commentaire de colonne"},
        {"TRUE", "True"},
        {"FALSE", "False"},
        {"Y", "Oui"},
        {"N", "Non"},
        {"NOT_NULL", "Non NULL"},
        {"SYSPRIV", "Privil\u00E8ge syst\u00E8me"},
        {"OBJPRIV", "Privil\u00E8ge objet"},
        {"PROXY_USER", "Utilisateur proxy"},
        {"USERQUOTA", "Quota utilisateur"},
        {"CONSUMER_GROUP", "Groupes de consommateurs de ressources"},
        {"ADMIN_OPTION", "Option d'administration"},
        {"MAX_SIZE", "Taille maximale"},

        {"GRANT_OPTION", "Option d'autorisation"},
        {"HIERARCHY", "Hi\u00E9rarchie"},
        {"RELATIONAL_TABLE", "Table relationnelle"},
        {"OBJECT_TABLE", "Table d'objets"},
        {"XMLTYPE_TABLE", "Table XMLType"},
        {"NOVALIDATE", "Aucune validation"},
        {"ENCRYPT", "Crypter"},
        {"USING", "Utilisation de"},
        {"SUBSTITUTABLE", "Rempla\u00E7able"},
        {"OBJECT_COLUMN_PROPERTIES", "Propri\u00E9t\u00E9s de colonne d'objet"},
        {"OID", "ID d'objet"},
        {"OIDINDEX", "Index d'ID d'objet"},
        {"XMLTYPE_STORAGE", "Stockage XMLType"},
        {"STORE_AS", "Stocker comme"},
        {"SUPPLEMENTAL_LOGGING", "Journalisation suppl\u00E9mentaire"},
        {"GROUP_LIST", "Liste de groupes"},
        {"GROUP_LIST_ITEM", "El\u00E9ment Liste de groupes"},
        {"NOLOG", "Aucun journal"},
        {"ID_LIST", "Liste d'ID"},
        {"ID_LIST_ITEM", "El\u00E9ment Liste d'ID"},
        {"COLUMNS", "Colonnes"},
        {"ROW_DEPENDENCIES", "D\u00E9pendances de ligne"},
        {"HEAP_TABLE", "Table de segments de m\u00E9moire"},
        {"INDEX_ORGANIZED_TABLE", "Table organis\u00E9e en index"},
        {"EXTERNAL_TABLE", "Table externe"},
        {"CLUSTER_TABLE", "Table de cluster"},
        {"MAPPING_TABLE", "Table de correspondance"},
        {"INCLUDING", "Y compris"},
        {"ACCESS_DRIVER_TYPE", "Type de pilote d'acc\u00E8s"},
        {"DEFAULT_DIRECTORY", "R\u00E9pertoire par d\u00E9faut"},
        {"ACCESS_PARAMETERS", "Param\u00E8tres d'acc\u00E8s"},
        {"LOCATION", "Emplacement"},
        {"LOCATION_ITEM", "El\u00E9ment Emplacement"},
        {"DIRECTORY", "R\u00E9pertoire"},
        {"REJECT_LIMIT", "Limite de rejet"},
        {"PARTITION_LIST", "Liste de partitions"},
        {"PARTITION_LIST_ITEM", "El\u00E9ment Liste de partitions"},
        {"VALUES", "Valeurs"},
        {"LOB_PROPERTIES", "Propri\u00E9t\u00E9s LOB"},
        {"VARRAY_PROPERTIES", "Propri\u00E9t\u00E9s VARRAY"},
        {"SECUREFILE", "Fichier s\u00E9curis\u00E9"},
        {"STORAGE_IN_ROW", "Stockage dans la ligne"},
        {"RETENTION", "Conservation"},
        {"MINTIME", "Temps minimal"},
        {"ASYNC", "Asynchrone"},
        {"LOB_ENCRYPT", "Cryptage LOB"},
        {"LOB_COMPRESS", "Compression LOB"},
        {"DEDUPLICATE", "D\u00E9dupliquer"},
        {"OBJECT_RELATIONAL", "Objet relationnel"},
        {"ID", "ID"},
        {"OUT_OF_LINE", "En dehors de la ligne"},
        {"CHECK_CONSTRAINT_LIST_ITEM", "V\u00E9rifier l'\u00E9l\u00E9ment Liste de contraintes"},
        {"INITIALLY_DEFERRED", "Initialement diff\u00E9r\u00E9"},
        {"REFERENCES", "R\u00E9f\u00E9rences"},
        {"SCOPE_CONSTRAINT_LIST", "Liste de contraintes d'\u00E9tendue"},
        {"SCOPE_CONSTRAINT_LIST_ITEM", "El\u00E9ment Liste de contraintes d'\u00E9tendue"},
        {"SCOPE_CONSTRAINT", "Contrainte d'\u00E9tendue"},
        {"ROWID_CONSTRAINT_LIST", "Liste de contraintes RowID"},
        {"ROWID_CONSTRAINT_LIST_ITEM", "El\u00E9ment Liste de contraintes RowID"},
        {"COL", "Colonne"},
        {"ALLOW_PRIMARY_KEY", "Autoriser une cl\u00E9 primaire"},
        {"SUBQUERY", "Sous-interrogation"},
        {"WITH_OBJECT_IDENTIFIER", "Avec identificateur d'objet"},
        {"ATTRIBUTE_LIST", "Liste des attributs"},
        {"ATTRIBUTE_LIST_ITEM", "El\u00E9ment Liste d'attributs"},
        {"UNDER", "Faible"},
        {"OF_XMLTYPE", "De type XMLType"},
        {"WHEN_CONDITION", "Condition WHEN"},
        {"DML_EVENT", "Ev\u00E9nement DML"},
        {"DDL_EVENT", "Ev\u00E9nement DDL"},
        {"DATABASE_EVENT", "Ev\u00E9nement de base de donn\u00E9es"},
        {"NESTED_TABLE_COLUMN", "Colonne de table imbriqu\u00E9e"},
        {"EVENT_LIST", "Liste d'\u00E9v\u00E9nements"},
        {"EVENT_LIST_ITEM", "El\u00E9ment Liste d'\u00E9v\u00E9nements"},
        {"EVENT", "Ev\u00E9nement"},
        {"REFERENCING", "R\u00E9f\u00E9rence"},
        {"OLD_AS", "Ancien comme"},
        {"NEW_AS", "Nouveau comme"},
        {"PARENT_AS", "Parent comme"},
        {"PLSQL_BLOCK", "Bloc PL/SQL"},
        {"CALL_PROCEDURE", "Proc\u00E9dure d'appel"},
        {"CLUSTER_INDEX", "Index de cluster"},
        {"TABLE_INDEX", "Index de table"},
        {"BITMAP_JOIN_INDEX", "Index de jointure bitmap"},
        {"JOIN_TABLE_LIST_ITEM", "El\u00E9ment Liste de tables de jointure"},
        {"WHERE_LIST", "Liste WHERE"},
        {"WHERE_LIST_ITEM", "El\u00E9ment Liste WHERE"},
        {"JOIN_LIST", "Liste de jointures"},
        {"JOIN_LIST_ITEM", "El\u00E9ment Liste de jointures"},
        {"INVISIBLE", "Non visible"},
        {"DOMAIN_INDEX_PROPERTIES", "Propri\u00E9t\u00E9s d'index de domaine"},
        {"INDEXTYPE", "Type d'index"},
        {"PARAMETERS", "Param\u00E8tres"},
        {"USING_NO_INDEX", "Aucun index utilis\u00E9"},
        {"NEVER_REFRESH", "Ne jamais r\u00E9g\u00E9n\u00E9rer"},
        {"FOR_UPDATE", "Pour mise \u00E0 jour"},
        {"BUILD", "Build"},
        {"WITH_PRIMARY_KEY", "Avec cl\u00E9 primaire"},
        {"WITH_ROWID", "Avec ID de ligne"},
        {"MASTER_ROLLBACK_SEGMENT", "Segment d'annulation (rollback) ma\u00EEtre"},
        {"LOCAL_ROLLBACK_SEGMENT", "Segment d'annulation (rollback) local"},
        {"INCLUDING_NEW_VALUES", "Y compris les nouvelles valeurs"},
        {"RECORDS", "Enregistrements"},
        {"OBJECT_ID", "ID d'objet"},
        {"BIGFILE", "El\u00E9ment bigfile"},
        {"MINIMUM_EXTENT", "Nombre minimal d'ensembles de blocs contigus"},
        {"FORCE_LOGGING", "Journalisation forc\u00E9e"},
        {"OFFLINE", "Hors ligne"},
        {"FLASHBACK_OFF", "Flashback d\u00E9sactiv\u00E9"},
        {"DATAFILE_LIST_ITEM", "El\u00E9ment Liste de fichiers de donn\u00E9es"},
        {"REUSE", "R\u00E9utiliser"},
        {"MAXSIZE", "Taille maximale"},
        {"TABLESPACE_GROUP", "Groupe de tablespaces"},
        {"RETENTION_GUARANTEE", "Garantie de conservation"},
        {"PASSWORD_EXPIRE", "Expiration du mot de passe"},
        {"EXTERNAL_NAME", "Nom externe"},
        {"ACCOUNT_LOCK", "Verrou du compte"},
        {"ACCOUNT_UNLOCK", "D\u00E9verrouillage du compte"},
        {"SHARED", "Partag\u00E9"},
        {"FIXED_USER", "Utilisateur fixe"},
        {"AUTHENTICATING_USER", "Utilisateur authentifi\u00E9"},
        {"REMOTE_HOST", "H\u00F4te distant"},
        {"ROWDEPENDENCIES", "D\u00E9pendances de ligne"},
        {"HASHKEYS", "Cl\u00E9s de hachage"},
        {"HASH_EXPR", "Expression de hachage"},
        {"DIFFTAG_DEFAULT_TABLESPACE", "Tablespace par d\u00E9faut"},
        {"DIFFTAG_TEMPORARY_TABLESPACE", "Tablespace temporaire"},
        {"INSTANCES", "Instances"},
        {"SQL", "SQL"},
        {"COPY DATA", "Copier les donn\u00E9es"},
        {"PROCESS GRANT", "Traiter une autorisation"},

        {"SYSTEM_ERR", "Erreur syst\u00E8me"},
        {"USER_ERR", "Erreur utilisateur"},
        {"INFO_SEV", "Informations"},
        {"WARNING_SEV", "Avertissement"},
        {"RESOURCE_WARNING_SEV", "Avertissement li\u00E9 aux ressources"},
        {"ERROR_SEV", "Erreur"},
        {"FATAL_SEV", "Grave"},

        {"UNKNOWN_DEP_TYPE", "d\u00E9pend de"},
        {"OWNED_BY", "appartient \u00E0"},
        {"STORED_IN", "est stock\u00E9 dans"},
        {"REFERS_TO", "fait r\u00E9f\u00E9rence \u00E0"},
        {"FOREIGN_KEY_ON", "est une cl\u00E9 \u00E9trang\u00E8re sur"},
        {"ON_OBJECT", "est d\u00E9fini sur"},
        {"DEFAULT_TABLESPACE", "a comme tablespace par d\u00E9faut"},
        {"TEMPORARY_TABLESPACE", "a comme tablespace temporaire"},
        {"PROFILE_DEP", "a comme profil"},

        {"UNKNOWN_SUBOBJ", "sous-objet"},
        {"PARTITION_SUBOBJ", "partition"},
        {"LOB_COLUMN_SUBOBJ", "Colonne LOB"},
        {"CONSTRAINT_SUBOBJ", "contrainte"},

        {"DEP_OBJ_NOT_FOUND", "L''\u00E9l\u00E9ment {0} d\u00E9pend de {1} {2}, qui est introuvable "
                              + "dans la destination ou la source."},
        {"OWNER_NOT_FOUND", "L''\u00E9l\u00E9ment {0} appartient \u00E0 l''objet USER {1}, qui est "
                            + "introuvable dans la destination ou la source."},
        {"DEP_TABLESPACE_NOT_FOUND", "L''\u00E9l\u00E9ment {0} est stock\u00E9 dans le tablespace {1}, qui est "
                                     + "introuvable dans la destination ou la source."},
        {"REFERENCED_OBJ_NOT_FOUND", "L''\u00E9l\u00E9ment {0} fait r\u00E9f\u00E9rence \u00E0 {1} {2}, qui est "
                                     + "introuvable dans la destination ou la source."},
        {"DEFINED_ON_OBJ_NOT_FOUND", "L''\u00E9l\u00E9ment {0} est d\u00E9fini sur {1} {2}, qui est introuvable "
                                     + "dans la destination ou la source."},

        {"DEFAULT_TS_NOT_FOUND", "L''\u00E9l\u00E9ment {0} dispose du tablespace par d\u00E9faut {1}, qui est "
                                 + "introuvable dans la destination ou la source."},

        {"TEMP_TS_NOT_FOUND", "L''\u00E9l\u00E9ment {0} dispose du tablespace temporaire {1}, qui est "
                              + "introuvable dans la destination ou la source."},
        {"PROFILE_NOT_FOUND", "L''\u00E9l\u00E9ment {0} dispose du profil {1}, qui est introuvable dans "
                              + "la destination ou la source."},
        {"DEP_OBJ_NOT_FOUND_SUBOBJ", "Cet objet est introuvable dans la destination ou la source. {0} {1}, "
                                     + "{2} {3}, {4} cet objet."},
        {"FK_PARENT_OBJ_NOT_FOUND", "L''\u00E9l\u00E9ment {0} dispose de la contrainte de cl\u00E9 \u00E9trang\u00E8re "
                                    + "{1} sur la table {2}, qui est introuvable dans la destination ou la source."},
        {"SUB_TABLESPACE_NOT_FOUND", "L''\u00E9l\u00E9ment {0} comporte les \u00E9l\u00E9ments {1} {2}, stock\u00E9s "
                                     + "dans le tablespace {3}, qui est introuvable dans la destination ou la source."},

        {"DEP_OBJ_INC_FROM_SOURCE", "Cet objet a \u00E9t\u00E9 inclus \u00E0 partir de la source. {0} {1}, et "
                                    + "\u00E9ventuellement d''autres objets, d\u00E9pendent de cet objet."},
        {"DEP_OBJ_SCH_MAPPED_MAY_FAIL", "Cet objet fait r\u00E9f\u00E9rence \u00E0 {0} {1}. Le sch\u00E9ma {2} est "
                                        + "mis en correspondance avec {3}, mais la r\u00E9f\u00E9rence de sch\u00E9ma de cet "
                                        + "objet (si elle existe) n''est pas modifi\u00E9e. L''objet n''est peut-\u00EAtre "
                                        + "pas valide."},

        {"DEP_OBJ_SCH_MAPPED_PROB_FAIL", "Cet objet fait r\u00E9f\u00E9rence \u00E0 {0} {1}. Le sch\u00E9ma {2} est "
                                         + "mis en correspondance avec {3}, mais la r\u00E9f\u00E9rence de sch\u00E9ma de "
                                         + "cet objet n''a pas \u00E9t\u00E9 modifi\u00E9e. L''objet n''est peut-\u00EAtre "
                                         + "pas valide."},
        {"DEP_OBJ_UNKNOWN_TYPE", "Cet objet comporte une d\u00E9pendance sur l''objet {0} de type inconnu."},

        {"DIFF_TABLE_TYPE_OR_ORG", "Le type ou l'organisation de cette table est diff\u00E9rent dans la source et la "
                                   + "destination."},

        {"CONFICTING_INDEXES", "L''index source {0} sur cette table est d\u00E9fini sur les m\u00EAmes colonnes "
                               + "que l''index de destination {1}. L''index source ne peut pas \u00EAtre cr\u00E9\u00E9 "
                               + "dans la destination."},

        {"INDEX_CLUSTER_NOT_FOUND", "Index introuvable pour le cluster d''index {0}"},

        {"CANT_DROP_IDX_NOOP_CONSTR", "Cet index impl\u00E9mente une contrainte sur la table {0}, qui ne figure "
                                      + "pas dans la sp\u00E9cification d''\u00E9tendue. L''index ne peut pas \u00EAtre supprim\u00E9."},

        {"NON_EXIST_INDEX_COL", "Impossible d''ajouter l''index {0} \u00E0 cette table car la colonne {1} "
                                + "n''existe pas dans la table."},
        {"NON_INDEXABLE_COL", "Impossible d''ajouter l''index {0} \u00E0 cette table car la colonne de table "
                              + "{1} est de type non indexable {2}."},

        {"CANT_PRESERVE_DATA", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                               + "table car {0}."},

        {"MV_ON_PREBLT_TBL_CONFLICTS1", "Cette vue mat\u00E9rialis\u00E9e sera cr\u00E9\u00E9e dans la table pr\u00E9construite {0}, "
                                        + "qui est une table ma\u00EEtre pour la vue mat\u00E9rialis\u00E9e existante {1}. "
                                        + "Impossible de cr\u00E9er une vue mat\u00E9rialis\u00E9e dans une table pr\u00E9construite "
                                        + "r\u00E9f\u00E9renc\u00E9e par une autre vue mat\u00E9rialis\u00E9e."},
        {"MV_ON_PREBLT_TBL_CONFLICTS2", "Cette vue mat\u00E9rialis\u00E9e fait r\u00E9f\u00E9rence \u00E0 la table {0}, qui est une "
                                        + "table pr\u00E9construite pour la vue mat\u00E9rialis\u00E9e {1}. Une vue mat\u00E9rialis\u00E9e "
                                        + "ne peut pas faire r\u00E9f\u00E9rence \u00E0 une table pr\u00E9construite pour une autre vue mat\u00E9rialis\u00E9e."},

        {"TABLESPACE_NOT_FOUND", "Le tablespace {0} est introuvable dans la base de donn\u00E9es de destination."},
        {"DEFAULT_FILENAME_USED", "Le fichier de donn\u00E9es {0} pour le tablespace {1} est en cours de stockage "
                                  + "\u00E0 un emplacement par d\u00E9faut."},
        {"TABLESPACE_NEEDS_CREATION", "Vous devez cr\u00E9er le tablespace. Les fichiers de donn\u00E9es de ce "
                                      + "tablespace seront plac\u00E9s dans un syst\u00E8me de fichiers par d\u00E9faut. "
                                      + "Il est possible que cet emplacement ne soit pas accept\u00E9 en raison de l'espace "
                                      + "limit\u00E9 du syst\u00E8me de fichiers ou pour d'autres raisons."},

        {"CONF_INDEX_CONSTRAINT", "L''index source {0} sur cette table est en conflit avec un index de destination imposant "
                                  + "une cl\u00E9 primaire ou une cl\u00E9 unique dans la table."},

        {"SYS_OBJECT_GRANTS", "L''objet, sur lequel {0} est accord\u00E9 \u00E0 {1}, n''existe pas sur la destination "
                              + "et ne peut pas y \u00EAtre cr\u00E9\u00E9 par la fonction de synchronisation."},
        {"SYS_OBJECT_GRANTOR", "La synchronisation ne peut pas accorder {0} sur cet objet \u00E0 {1}, en raison de "
                               + "privil\u00E8ges insuffisants."},
        {"SYS_GRANTOR", "Le dispensateur, {0}, de {1} sur l''objet \u00E0 {2}, n''existe pas sur la destination et "
                        + "ne peut pas y \u00EAtre cr\u00E9\u00E9 par la fonction de synchronisation."},
        {"SYS_ROLE","Le r\u00F4le, qui est accord\u00E9 \u00E0 {0}, n''existe pas sur la destination et ne peut pas "
                    + "y \u00EAtre cr\u00E9\u00E9 par la fonction de synchronisation."},

        {"PARENT_EXCLUDED_CANT_CREATE", "Cet objet d\u00E9pend de {0} {1}, qui n''existe pas sur la destination et a \u00E9t\u00E9 exclu "
                                        + "de la synchronisation."},
        {"PARENT_EXCLUDED_CANT_MODIFY", "Les modifications apport\u00E9es \u00E0 cet objet d\u00E9pendent de {0} {1}, qui "
                                        + "n''existe pas sur la destination et a \u00E9t\u00E9 exclu de la synchronisation."},
        {"PARENT_EXCLUDED_MAY_FAIL", "Cet objet d\u00E9pend de {0} {1}, qui a \u00E9t\u00E9 exclu de la synchronisation. Il "
                                     + "peut \u00EAtre impossible de cr\u00E9er ou de modifier cet objet."},
        {"CANNOT_HANDLE_XML_TBL", "Cette table est une table XML. La synchronisation ne g\u00E8re pas les tables XML."},
        {"CANNOT_HANDLE_EXT_TBL", "Cette table est une table externe. La synchronisation ne g\u00E8re pas les tables externes."},
        {"NEED_EXPLICIT_GRANT", "Privil\u00E8ges insuffisants pour cr\u00E9er le lien de base de donn\u00E9es."},
        {"NEED_EXPLICIT_GRANT_PUBLIC", "Privil\u00E8ges n\u00E9cessaires pour l'utilisateur ex\u00E9cutant."},
        {"GRANT_PRIVILEGE", "Accordez le privil\u00E8ge CREATE DATABASE LINK \u00E0 {0}."},
        {"GRANT_PRIVILEGE_PUBLIC", "Assurez-vous que l''utilisateur ex\u00E9cutant dispose du privil\u00E8ge {0}."},
        {"NON_INSTANTIABLE_TYPE", "Cette table est bas\u00E9e sur un type non instanciable, {0}. La synchronisation "
                                  + "ne g\u00E8re pas de telles tables."},
        {"LONG_LOB_COLUMNS", "La table comporte \u00E0 la fois des colonnes Long et des colonnes LOB. La synchronisation "
                             + "ne g\u00E8re pas de telles tables."},
        {"SYS_OBJ_INC_FROM_SOURCE", "Cet objet de la source a \u00E9t\u00E9 inclus en raison d''une d\u00E9pendance "
                                    + "envers {0} {1}. La synchronisation ne peut pas cr\u00E9er d''objets dans le "
                                    + "sch\u00E9ma {2}."},

        {"DATATYPE_INVALID_ON_TARGET", "Le type de donn\u00E9es {0} de la colonne {1} n''est pas valide dans la "
                                       + "base de donn\u00E9es de destination. Il doit s''agir de la version {2} ou "
                                       + "sup\u00E9rieure de cette base de donn\u00E9es."},
        {"SAME_NAME_DIFFERENT_TYPES", "Cet objet c\u00F4t\u00E9 source est en conflit avec un objet c\u00F4t\u00E9 "
                                      + "destination de type {0} qui n''est pas supprim\u00E9. Impossible de cr\u00E9er "
                                      + "l''objet c\u00F4t\u00E9 source."},
        {"OOS_FK_MISMATCH", "Cette table comporte la contrainte de cl\u00E9 \u00E9trang\u00E8re {0} sur la table {1}, "
                            + "qui est en cours de modification et ne contient aucune cl\u00E9 primaire ou contrainte "
                            + "unique correspondante. La contrainte de cl\u00E9 \u00E9trang\u00E8re {2} ne peut pas \u00EAtre cr\u00E9\u00E9e."},
        {"OOS_PC_UC_MISMATCH", "Cette table comporte la contrainte de cl\u00E9 \u00E9trang\u00E8re modifi\u00E9e {0} sur la "
                               + "table {1}, qui ne contient aucune cl\u00E9 primaire ou contrainte unique correspondante. "
                               + "La contrainte de cl\u00E9 \u00E9trang\u00E8re {2} ne peut pas \u00EAtre cr\u00E9\u00E9e."},
        {"CANNOT_AUTOINCLUDE", "Un objet en cours de synchronisation d\u00E9pend de cet objet, mais celui-ci ne peut "
                               + "pas \u00EAtre inclus car il est hors \u00E9tendue."},
        {"MISSING_DEP_ONLY_OBJ", "Cet objet d\u00E9pend de {0} {1}, qui n''est pas pr\u00E9sent sur la destination. La "
                                 + "synchronisation n''est pas possible pour ce type d''objet."},

        {"INVALID_PASSWORD_DBLINKS", "Les donn\u00E9es ne peuvent pas \u00EAtre copi\u00E9es : le nom "
                                     + "utilisateur et le mot de passe ne sont pas valides"},

        {"CANT_ALTER_STORAGE_PARAMETERS", "La modification des attributs de stockage n'est pas possible "
                                          + "pour une table situ\u00E9e dans un tablespace g\u00E9r\u00E9 localement."},

        {"LOCALLY_MANAGED_TABLESPACE", "La table ne peut pas \u00EAtre cr\u00E9\u00E9e avec les attributs de stockage "
                                       + "indiqu\u00E9s car elle doit \u00EAtre cr\u00E9\u00E9e dans un tablespace g\u00E9r\u00E9 "
                                       + "localement."},

        {"CANNOT_COPY_OBJCOL", "Cette table contient une colonne objet. La synchronisation ne pourra peut-\u00EAtre "
                               + "pas copier les donn\u00E9es de la colonne de la base de donn\u00E9es source 11g "
                               + "vers la base de donn\u00E9es de destination dont la version est ant\u00E9rieure "
                               + "\u00E0 11g."},
        {"MISSING_PROFILE_PWD_FNCTN", "Ce profil utilise la fonction de v\u00E9rification de mot de passe {0}, "
                                      + "qui n''est pas pr\u00E9sente dans la base de donn\u00E9es de destination."},

        // Recommended actions:
        {"ENSURE_OBJ_IN_TARGET_OR_SOURCE", "V\u00E9rifiez que l''\u00E9l\u00E9ment {0} est pr\u00E9sent dans la "
                                           + "destination ou la source, puis g\u00E9n\u00E9rez \u00E0 nouveau le script. "
                                           + "Vous pouvez \u00E9galement cr\u00E9er une synchronisation qui inclut l''objet."},
        {"ENSURE_AUTOINCLUDE_OBJ_OK", "V\u00E9rifiez qu'il convient d'inclure cet objet."},
        {"CHECK_REF_IN_SCRIPT", "V\u00E9rifiez dans le script que la r\u00E9f\u00E9rence de sch\u00E9ma est correcte."},
        {"SYNCH_NOT_HANDLE_DEP_TYPE", "Essayez d'identifier le type de cet objet et contactez le support technique Oracle."},
        {"SOURCE_DEFINITION_USED", "La d\u00E9finition source de l'objet sera utilis\u00E9e."},
        {"DROP_TARGET_INDEX", "Supprimez l'index de destination, excluez-le de la synchronisation et "
                              + "g\u00E9n\u00E9rez \u00E0 nouveau le script."},
        {"DROP_TARGET_INDEX_AND_RESYNCH", "Supprimez l'index de destination et r\u00E9p\u00E9tez la synchronisation."},
        {"INCLUDE_INDEX_IN_SCOPE", "V\u00E9rifiez que le cluster comporte un index situ\u00E9 dans l'\u00E9tendue "
                                   + "de synchronisation."},
        {"INCLUDE_TABLE_IN_SCOPE", "Cr\u00E9ez une synchronisation qui inclut la table."},
        {"ENSURE_DATA_VALUES", "V\u00E9rifiez les valeurs de donn\u00E9es {0}."},
        {"RESOLVE_MV_CONFLICT_AND_REGEN", "R\u00E9solvez le conflit en supprimant une vue mat\u00E9rialis\u00E9e en "
                                          + "conflit et r\u00E9p\u00E9tez la synchronisation."},
        {"RESOLVE_TABLESPACE_NOT_FOUND", "Cr\u00E9ez le tablespace {0} dans la base de donn\u00E9es de destination "
                                         + "avant d''ex\u00E9cuter le script de synchronisation."},
        {"RESOLVE_DEFAULT_FILENAME_USED", "Veillez \u00E0 stocker le fichier de donn\u00E9es {0} pour le tablespace {1} "
                                          + "\u00E0 l''emplacement appropri\u00E9 avant l''ex\u00E9cution du script, car "
                                          + "celle-ci risque d''\u00E9chouer en l''absence d''espace disponible dans le "
                                          + "tablespace de destination."},
        {"RESOLVE_TABLESPACE_NEEDS_CREATION", "Si l'emplacement du syst\u00E8me de fichiers par d\u00E9faut est convenable, "
                                              + "poursuivez l'ex\u00E9cution du script. Autrement, cr\u00E9ez le tablespace "
                                              + "manuellement avant d'ex\u00E9cuter le script."},
        {"DROP_TARGET_CONSTRAINT", "Supprimez la contrainte en conflit de cette table dans la destination et "
                                   + "r\u00E9p\u00E9tez la synchronisation."},
        {"ENSURE_PRIV_SYS_OBJECT_GRANTS", "Cr\u00E9ez l'objet et accordez manuellement des privil\u00E8ges sur lui "
                                          + "une fois le script ex\u00E9cut\u00E9."},
        {"GRANT_PRIV_MANUALLY", "Accordez le privil\u00E8ge manuellement une fois le script ex\u00E9cut\u00E9."},
        {"ENSURE_SYS_GRANTOR", "Cr\u00E9ez l'utilisateur et les objets qui lui appartiennent et accordez manuellement "
                               + "des privil\u00E8ges sur eux une fois le script ex\u00E9cut\u00E9, si n\u00E9cessaire."},
        {"EXCLUDE_TABLE_FROM_SYNCH", "Excluez cette table de la synchronisation et g\u00E9n\u00E9rez \u00E0 nouveau le script."},
        {"CORRECT_DEP_AND_REGENERATE", "Excluez de la synchronisation l'objet \u00E0 l'origine de la d\u00E9pendance "
                                       + "et g\u00E9n\u00E9rez \u00E0 nouveau le script."},
        {"EXCL_CHLD_OR_INCL_PRNT", "Excluez cet objet de la synchronisation ou incluez {0} {1}, puis "
                                   + "g\u00E9n\u00E9rez \u00E0 nouveau le script."},
        {"CHECK_PARENT_RELATED_CHANGES", "Assurez-vous que les op\u00E9rations effectu\u00E9es par le script sur cet "
                                         + "objet en relation avec {0} {1} aboutiront avant d''ex\u00E9cuter le script."},
        {"RESOLVE_INVALID_DATATYPE", "Modifiez le type de donn\u00E9es de colonne ou enlevez l'objet de la "
                                     + "synchronisation, puis g\u00E9n\u00E9rez \u00E0 nouveau le script."},
        {"EXCLUDE_SRC_OR_DROP_TARGET", "Excluez l'objet source de la synchronisation ou s\u00E9lectionnez l'option "
                                       + "Supprimer les objets de sch\u00E9ma pr\u00E9sents uniquement dans la destination, "
                                       + "puis g\u00E9n\u00E9rez le script une nouvelle fois."},
        {"SEC_CASE_SENSITIVE_LOGON", "D\u00E9finissez le param\u00E8tre sec_case_sensitive_logon sur False dans la "
                                     + "base de donn\u00E9es source"},
        {"INCLUDE_SCHEMA_IN_SCOPE", "Cr\u00E9ez une synchronisation qui inclut le sch\u00E9ma {0} pour que la table "
                                    + "soit \u00E9galement synchronis\u00E9e."},
        {"INC_PARENT_SCHEMA_IN_SCOPE", "Cr\u00E9ez une synchronisation qui inclut le sch\u00E9ma {0} pour que la "
                                       + "table {1} soit \u00E9galement synchronis\u00E9e."},
        {"INCLUDE_SCHEMA_TYPE_IN_SCOPE", "Cr\u00E9ez une synchronisation qui inclut le sch\u00E9ma {0} et le type {1} "
                                         + "pour que cette table soit \u00E9galement synchronis\u00E9e."},
        {"INCLUDE_MISSING_DEP_IN_SCOPE", "Cr\u00E9ez une synchronisation qui inclut {0} {1}."},
        {"IGNORE_STORAGE_ATTRIBUTES", "Cr\u00E9ez une synchronisation avec l'option Ignorer les attributs de stockage."},
        {"ADD_DEP_OBJ_AND_REGEN", "Cr\u00E9ez {0} {1} manuellement sur la destination et r\u00E9g\u00E9n\u00E9rez le script."},

        // Data preservation:
        {"DATA_PRESERVE_CONSTRAINTS", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                                      + "table car la contrainte {0} a \u00E9t\u00E9 ajout\u00E9e."},
        {"DATA_PRESERVE_SCALE", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                                + "table car l''\u00E9chelle de colonne {0} diminue"},
        {"DATA_PRESERVE_PRECISION", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                                    + "table car la pr\u00E9cision de la colonne {0} diminue"},
        {"DATA_PRESERVE_LENGTH", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                                 + "table car la longueur de la colonne {0} diminue"},
        {"DATA_PRESERVE_DATATYPE", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                                   + "table car le type de donn\u00E9es de la colonne {0} change"},
        {"DATA_PRESERVE_UDT", "Impossible de conserver les donn\u00E9es de fa\u00E7on appropri\u00E9e pour cette "
                              + "table car le type d''objet de la colonne {0} change"},
        {"DATA_PRESERVE_ACTION_CONSTRAINTS", "Assurez-vous que les valeurs de donn\u00E9es ne violent pas les contraintes"},
        {"DATA_PRESERVE_ACTION_SCALE", "Assurez-vous que les valeurs de donn\u00E9es ne d\u00E9passent pas "
                                       + "l'\u00E9chelle r\u00E9duite"},
        {"DATA_PRESERVE_ACTION_PRECISION", "Assurez-vous que les valeurs de donn\u00E9es ne d\u00E9passent pas "
                                           + "la pr\u00E9cision r\u00E9duite"},
        {"DATA_PRESERVE_ACTION_LENGTH", "Assurez-vous que les valeurs de donn\u00E9es ne d\u00E9passent pas "
                                        + "la longueur r\u00E9duite"},
        {"DATA_PRESERVE_ACTION_DATATYPE", "Assurez-vous que les valeurs de donn\u00E9es sont compatibles avec "
                                          + "le nouveau type de donn\u00E9es"},
        {"DATA_PRESERVE_ACTION_UDT", "Assurez-vous que les valeurs de donn\u00E9es sont compatibles avec "
                                     + "le nouveau type d'objet"},

        // Synchronization mode:
        {"SYNCH_MODE_DESCRIPTION", "Le traitement de la synchronisation comporte trois \u00E9tapes : comparaison de la "
                                   + "source avec la destination, g\u00E9n\u00E9ration d'un rapport d'impact et d'un script, "
                                   + "et ex\u00E9cution du script. Le mode de synchronisation non surveill\u00E9 ex\u00E9cute "
                                   + "ces trois \u00E9tapes sans aucune intervention de l'utilisateur. Le mode de "
                                   + "synchronisation interactif vous permet de consulter les r\u00E9sultats de la "
                                   + "comparaison, d'exclure de fa\u00E7on s\u00E9lective les objets de la synchronisation, "
                                   + "et de consulter le rapport d'impact et le script avant d'ex\u00E9cuter celui-ci."},
        {"END_TO_END_MODE", "OBSOLETE"},
        {"UNATTENDED_MODE", "Utiliser le mode de synchronisation non surveill\u00E9"},
        {"INTERACTIVE_MODE", "Utiliser le mode de synchronisation interactif"},
        {"UNATTENDED_MODE_VALUE", "Non surveill\u00E9"},
        {"INTERACTIVE_MODE_VALUE", "Interactif"},
        {"INTERACTIVE_MODE_HINT", "Le traitement de la synchronisation fait une pause au terme de chaque \u00E9tape. "
                                  + "Vous pouvez consulter les r\u00E9sultats de la comparaison, le rapport d'impact "
                                  + "et le script avant de passer \u00E0 l'\u00E9tape suivante."},
        {"CONTINUE_GENERATE", "Passer \u00E0 la g\u00E9n\u00E9ration du script"},
        {"CONTINUE_EXECUTE", "Passer \u00E0 l'ex\u00E9cution du script"},
        {"CONTINUE_REGENERATE", "Passer \u00E0 la r\u00E9g\u00E9n\u00E9ration du script"},
        {"CONTINUE_REGENERATE_EXECUTE", "Passer \u00E0 la r\u00E9g\u00E9n\u00E9ration et \u00E0 l'ex\u00E9cution du script"},
        {"CONTINUE_GENERATE_INSTRUCTION", "Indiquez des options de travail pour l'\u00E9tape de g\u00E9n\u00E9ration du "
                                          + "script. Le travail peut \u00EAtre ex\u00E9cut\u00E9 imm\u00E9diatement ou "
                                          + "programm\u00E9 pour ex\u00E9cution ult\u00E9rieure."},
        {"CONTINUE_EXECUTE_INSTRUCTION", "Indiquez des options de travail, ainsi que les informations d'identification "
                                         + "et de connexion de l'h\u00F4te de destination pour l'\u00E9tape d'ex\u00E9cution "
                                         + "du script. Le travail peut \u00EAtre ex\u00E9cut\u00E9 imm\u00E9diatement ou "
                                         + "programm\u00E9 pour ex\u00E9cution ult\u00E9rieure."},
        {"CONTINUE_REGENERATE_INSTRUCTION", "Indiquez des options de travail pour l'\u00E9tape de r\u00E9g\u00E9n\u00E9ration "
                                            + "du script. Le travail peut \u00EAtre ex\u00E9cut\u00E9 imm\u00E9diatement ou "
                                            + "programm\u00E9 pour ex\u00E9cution ult\u00E9rieure."},
        {"CONTINUE_REGENERATE_EXECUTE_INSTRUCTION", "Indiquez des options de travail pour la r\u00E9g\u00E9n\u00E9ration et "
                                                    + "l'ex\u00E9cution du script. Le travail peut \u00EAtre ex\u00E9cut\u00E9 "
                                                    + "imm\u00E9diatement ou programm\u00E9 pour ex\u00E9cution ult\u00E9rieure."},
        {"INFORMATION_LATEST_SYNCH_VERSION_ACTION_REQUIRED", "La derni\u00E8re version de la synchronisation a le statut {0}. "
                                                             + "Certaines actions utilisateur sont n\u00E9cessaire pour achever "
                                                             + "le traitement de la version. Examinez la derni\u00E8re version de "
                                                             + "la synchronisation et programmez un travail pour passer \u00E0 "
                                                             + "l''\u00E9tape suivante."},
        {"ACTION_REQUIRED", "Action obligatoire"},
        {"RETRY_EXECUTE_INSTRUCTION", "Si vous avez identifi\u00E9 la cause de l'\u00E9chec de l'ex\u00E9cution du script "
                                      + "\u00E0 partir de la sortie du travail et r\u00E9solu le probl\u00E8me, vous pouvez "
                                      + "r\u00E9essayer de l'ex\u00E9cuter en soumettant un autre travail d\u00E8s maintenant. "
                                      + "Lors de cette tentative, l'ex\u00E9cution du script reprendra automatiquement "
                                      + "\u00E0 partir de l'\u00E9tape ayant \u00E9chou\u00E9. S\u00E9lectionnez les options de "
                                      + "travail et indiquez les informations d'identification et de connexion de l'h\u00F4te "
                                      + "de destination pour effectuer \u00E0 nouveau l'\u00E9tape d'ex\u00E9cution du script. "
                                      + "Vous pouvez ex\u00E9cuter le travail imm\u00E9diatement ou le programmer pour "
                                      + "l'ex\u00E9cuter ult\u00E9rieurement."},
        {"PART_OBJECTS", "Objets partitionn\u00E9s"},
        {"SRC_TYPE_OBJS", "Objets de type source"},
        {"OTHER_OPTIONS", "Autres options"},
        {"OBJ_NAME_PREFIX", "Pr\u00E9fixe de nom d'objet"}
    };
}
