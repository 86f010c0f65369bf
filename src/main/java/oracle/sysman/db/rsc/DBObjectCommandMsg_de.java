/*
 * Supplies German display texts for database object commands and for messages about a missing
 * connection, context or parameter, as a ListResourceBundle that ResourceBundle.getBundle selects
 * by the _de suffix. Each command key joins a shared prefix to the action name, and getContents
 * hands the key/text table to the bundle machinery for lookup.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBObjectCommandMsg_de extends ListResourceBundle
{
   /**
    * Prepended to each command key below, so CREATE resolves to the key DB_CREATE.
    */
   public static final String DB_OBJECT_COMMAND_PREFIX= "DB_";
   public static final String CREATE = DB_OBJECT_COMMAND_PREFIX +
      "CREATE"; 
   public static final String VIEW =  DB_OBJECT_COMMAND_PREFIX +
      "VIEW"; 
   public static final String EDIT = DB_OBJECT_COMMAND_PREFIX +
      "EDIT"; 
   public static final String DELETE = DB_OBJECT_COMMAND_PREFIX +
      "DELETE"; 
   public static final String CREATE_LIKE = DB_OBJECT_COMMAND_PREFIX +
      "CREATE_LIKE"; 
   public static final String SHOW_DDL = DB_OBJECT_COMMAND_PREFIX +
      "SHOW_DDL"; 
   public static final String CREATE_SYNONYM = DB_OBJECT_COMMAND_PREFIX +
      "CREATE_SYNONYM"; 


   /**
    * Returns the same static array on every call; ListResourceBundle reads it to build its lookup
    * table, so no key or value may be null.
    */
   public Object[][] getContents()
   {
      return s_contents;
   }

   static final Object[][] s_contents = 
   {
     {CREATE,          "Erstellen"},
     {VIEW,            "Anzeigen"},
     {EDIT,            "Bearbeiten"},
     {DELETE,          "Löschen"},
     {CREATE_LIKE,     "Ähnliche erstellen"},
     {SHOW_DDL,        "DDL generieren"},
     {CREATE_SYNONYM,  "Synonym erstellen"},
     {"DATABASE_NOT_AVAILABLE", 
                       "Datenbankverbindung ist nicht verfügbar"},
     {"CONTEXT_NOT_AVAILABLE", 
                       "Instanz von AdminObjectContext ist nicht verfügbar"},
     {"PARAMETER_NOT_AVAILABLE", 
                       "Parameter zur Ausführung eines Befehls ist nicht verfügbar"},
   };
}
