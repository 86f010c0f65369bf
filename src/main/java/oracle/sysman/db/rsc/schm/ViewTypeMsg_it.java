/*
 * Provides the Italian texts for the view screens as a ListResourceBundle, selected by
 * ResourceBundle.getBundle for an Italian locale via the _it suffix. The bundle pulls the table
 * from getContents on its first lookup and keeps a map of it. A key absent from this table falls
 * through to the parent bundle linked in by getBundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle for resource of ViewTypeMsgID in Italian
 */
public class ViewTypeMsg_it extends ListResourceBundle
             implements ViewTypeMsgID
{
    /**
     * Called by ListResourceBundle while it builds its lookup map; the static array is returned as
     * is, so repeated calls return the same object.
     */
    public Object[][] getContents()
    {
        // No row may have a null key or value, or the bundle fails with NullPointerException while
        // building its map.
        return contents;
    }
    /**
     * VIEWTYPE and VIEW get different texts here, "Vista" and "Visualizza", so the two keys cannot
     * be merged into one. The {0}.{1} rows take two arguments joined by a dot: with A and B,
     * VIEW_VIEW_HEADER yields "Visualizza vista: A.B". COMPILE_SUCCESS starts with a space so that
     * it can follow other text. Some SQL terms such as Read Only and With Check Option stay in
     * English in these texts.
     */
    static final Object[][] contents = {

       { "COMPILE_ERRORS" ,   "Questa vista contiene degli errori di compilazione: " } , 
       { "COMPILE_SUCCESS" ,  " compilato completamente." } ,
       { "EDIT" ,             "Modifica" } ,
       { "CREATE" ,           "Crea" } ,
       { "VIEWTYPE" ,         "Vista" } ,
       { "VIEW" ,             "Visualizza" } ,

       { "CREATE_HEADER",     "Crea vista" } ,
       { "EDIT_HEADER" ,      "Modifica vista: {0}.{1}" } ,
       { "VIEW_HEADER" ,      "Vista: {0}.{1}" } ,

       { "CONSTRAINT_NAME" ,  "Nome vincolo" } ,
       { "GENERAL" ,          "Generale" } ,
       { "OPTIONS" ,          "Opzioni" } ,
       { "OBJECT" ,           "Oggetto" } ,

       { "DEFAULT_CONSTRAINT",        "Se non si specifica un nome del vincolo, verrà generato un nome predefinito." } , 
       { "VIEW_MUST_SPECIFY" ,        "Specificare il nome della vista" } ,
       { "SCHEMA_MUST_SPECIFY" ,      "Specificare il nome dello schema" } ,
       { "QUERY_MUST_SPECIFY" ,       "Specificare il testo della query" } ,
       { "OBJECTTYPE_MUST_SPECIFY" ,  "Specificare l'object type" } ,

       { "OPTIONS_FORCE" ,            "Forza creazione o sostituzione vista" } ,
       { "OPTIONS_FORCE_TIP" ,        "Crea o sostituisce la vista anche se le tabelle specificate nella query non esistono o non si dispone di privilegi su di esse." } ,
       { "OPTIONS_RESTRICTION" ,      "Creare o sostituire la vista con una di queste limitazioni" } ,
       { "OPTIONS_READ_ONLY" ,        "Read Only: non sono consentiti inserimenti, aggiornamenti ed eliminazioni nella vista." } ,
       { "OPTIONS_WITH_CHECK_OPTION" ,"With Check Option: gli inserimenti e gli aggiornamenti eseguiti nella vista devono restituire righe che la query per la vista può selezionare" } ,

       { "OBJECTTYPE_DETAILS" ,       "Dettagli" } ,
       { "OBJECTTYPE" ,               "Object type" } ,
       { "DEFAULT_OBJECT_ID" ,        "Default: Oracle utilizzerà l'identificativo dell'oggetto intrinseco per identificare in modo univoco ogni riga della vista dell'oggetto." } ,
       { "NONDEFAULT_OBJECT_ID" ,     "Utilizzare i seguenti attributi per generare l'OID (identificativo oggetto)" } ,

       { "NAME" ,             "Nome" } ,
       { "SCHEMA" ,           "Schema" } ,
       { "ALIASES" ,          "Alias" } ,
       { "STATUS" ,           "Stato" } ,
       { "QUERYTEXT" ,        "Testo query" } ,
       { "ERROR" ,            "Errore" } ,
       { "ASOBJECT",          "Come oggetto" } ,

       { "REPLACE_IF_EXISTS" ,"Sostituire la vista se esistente" } ,
       { "OBJECT_TIP",        "Questa sezione è valida solo per la vista dell'oggetto. Se non si sta gestendo una vista oggetto, è possibile saltare questa parte."  } , 

       { "USE_OID_TEXT" ,           "Come vista oggetto: può portare a prestazioni migliori." } ,
       { "OBJECT_TYPE" ,            "Tipo di oggetto" } ,
       { "OBJECT_IDEDNTIFIER" ,     "Identificativi oggetto" } , 
       { "TYPE" ,                   "Tipo" } ,
       { "DEFAULT_OID_TEXT" ,       "Default: Oracle utilizzerà l'identificativo dell'oggetto intrinseco per identificare in modo univoco ogni riga della vista dell'oggetto." } ,
       { "NOT_DEFAULT_OID_TEXT" ,   "Utilizzare i seguenti attributi per generare l'OID" } ,

       { "VIEW_COMPILE_SUCCESS" ,  "Compilazione della vista completata." } ,

       { "EDIT_VIEW_HEADER" ,       "Modifica vista: {0}.{1}" } ,
       { "VIEW_VIEW_HEADER" ,       "Visualizza vista: {0}.{1}" } ,

    };

}
