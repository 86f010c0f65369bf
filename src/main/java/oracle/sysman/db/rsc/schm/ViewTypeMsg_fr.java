/*
 * Holds the French texts for the view screens as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for a French locale through the _fr suffix. Lookups go through
 * getContents only once, when the bundle fills its internal map, and any key not found there is
 * passed to the parent bundle set up by getBundle. If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle for resource of ViewTypeMsgID in French
 */
public class ViewTypeMsg_fr extends ListResourceBundle
             implements ViewTypeMsgID
{
    /**
     * Returns the static table itself, not a copy, so the bundle's map and any other caller see
     * the same rows.
     */
    public Object[][] getContents()
    {
        // The bundle reads this array only when loading, so rows changed after the first lookup
        // would not show up in its answers.
        return contents;
    }
    /**
     * Accented letters such as é and è only come through intact if the source is compiled with the
     * encoding it is saved in. Rows with {0}.{1} are two-argument patterns, e.g. A and B give
     * "Modifier la vue : A.B". If these texts pass through MessageFormat, an apostrophe there
     * starts quoted text; the patterned rows contain none, so their placeholders are filled. The
     * space before each colon is part of the French text.
     */
    static final Object[][] contents = {

       { "COMPILE_ERRORS" ,   "Cette vue comprend des erreurs de compilation : " } , 
       { "COMPILE_SUCCESS" ,  " a été compilé avec succès." } ,
       { "EDIT" ,             "Modifier" } ,
       { "CREATE" ,           "Créer" } ,
       { "VIEWTYPE" ,         "Visualiser" } ,
       { "VIEW" ,             "Visualiser" } ,

       { "CREATE_HEADER",     "Créer une vue" } ,
       { "EDIT_HEADER" ,      "Modifier la vue : {0}.{1}" } ,
       { "VIEW_HEADER" ,      "Vue : {0}.{1}" } ,

       { "CONSTRAINT_NAME" ,  "Nom de contrainte" } ,
       { "GENERAL" ,          "Général" } ,
       { "OPTIONS" ,          "Options" } ,
       { "OBJECT" ,           "Objet" } ,

       { "DEFAULT_CONSTRAINT",        "Si aucun nom de contrainte n'est indiqué, un nom par défaut sera généré." } , 
       { "VIEW_MUST_SPECIFY" ,        "Vous devez indiquer le nom de la vue" } ,
       { "SCHEMA_MUST_SPECIFY" ,      "Vous devez indiquer un nom de schéma" } ,
       { "QUERY_MUST_SPECIFY" ,       "Vous devez indiquer le texte de l'interrogation" } ,
       { "OBJECTTYPE_MUST_SPECIFY" ,  "Vous devez indiquer le type d'objet" } ,

       { "OPTIONS_FORCE" ,            "Créer ou remplacer la vue de force" } ,
       { "OPTIONS_FORCE_TIP" ,        "Crée ou remplace la vue même lorsque les tables indiquées dans l'interrogation n'existent pas ou que vous ne disposez pas des privilèges nécessaires sur ces tables" } ,
       { "OPTIONS_RESTRICTION" ,      "Créer la vue ou la remplacer avec l'une de ces restrictions" } ,
       { "OPTIONS_READ_ONLY" ,        "Lecture seule - Les insertions, les mises à jour et les suppressions ne sont pas autorisées sur la vue" } ,
       { "OPTIONS_WITH_CHECK_OPTION" ,"Avec option de vérification - Les insertions et les mises à jour exécutées sur la vue doivent générer des lignes pouvant être sélectionnées par une interrogation portant sur cette vue." } ,

       { "OBJECTTYPE_DETAILS" ,       "Détails" } ,
       { "OBJECTTYPE" ,               "Type d'objet" } ,
       { "DEFAULT_OBJECT_ID" ,        "Valeur par défaut - Oracle va utiliser un identificateur d'objet intrinsèque pour identifier de manière unique chaque ligne de vue d'objet" } ,
       { "NONDEFAULT_OBJECT_ID" ,     "Utiliser les attributs suivants pour générer un identificateur d'objet (OID)" } ,

       { "NAME" ,             "Nom" } ,
       { "SCHEMA" ,           "Schéma" } ,
       { "ALIASES" ,          "Alias" } ,
       { "STATUS" ,           "Statut" } ,
       { "QUERYTEXT" ,        "Texte de l'interrogation" } ,
       { "ERROR" ,            "Erreur" } ,
       { "ASOBJECT",          "Comme objet" } ,

       { "REPLACE_IF_EXISTS" ,"Remplacer la vue si elle existe" } ,
       { "OBJECT_TIP",        "Cette section ne concerne que les vues d'objet. Ignorez-la si vous ne travaillez pas sur ce type de vue."  } , 

       { "USE_OID_TEXT" ,           "Comme vue d'objet - Peut améliorer les performances" } ,
       { "OBJECT_TYPE" ,            "Type d'objet" } ,
       { "OBJECT_IDEDNTIFIER" ,     "Identificateurs d'objet" } , 
       { "TYPE" ,                   "Type" } ,
       { "DEFAULT_OID_TEXT" ,       "Valeur par défaut - Oracle va utiliser un identificateur d'objet intrinsèque pour identifier de manière unique chaque ligne de vue d'objet" } ,
       { "NOT_DEFAULT_OID_TEXT" ,   "Utiliser les attributs suivants pour générer un OID" } ,

       { "VIEW_COMPILE_SUCCESS" ,  "Compilation de la vue réussie." } ,

       { "EDIT_VIEW_HEADER" ,       "Modifier la vue : {0}.{1}" } ,
       { "VIEW_VIEW_HEADER" ,       "Visualiser la vue : {0}.{1}" } ,

    };

}
