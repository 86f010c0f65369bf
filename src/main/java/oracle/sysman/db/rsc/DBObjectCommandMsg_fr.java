/*
 * Holds French labels for database object commands and for messages about a missing connection,
 * context or parameter, as a ListResourceBundle selected for the fr locale. Command keys
 * concatenate a shared prefix with the action name, and getContents returns the pair table that
 * the bundle loads.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBObjectCommandMsg_fr extends ListResourceBundle
{
   /**
    * Concatenated before each command name, giving keys such as DB_SHOW_DDL and DB_CREATE_LIKE.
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


   public Object[][] getContents()
   {
      return s_contents;
   }

   /**
    * Each row is a key followed by its French text; a key absent here is searched in a parent
    * bundle if one exists, and otherwise getString throws MissingResourceException.
    */
   static final Object[][] s_contents = 
   {
     {CREATE,          "Créer"},
     {VIEW,            "Visualiser"},
     {EDIT,            "Modifier"},
     {DELETE,          "Supprimer"},
     {CREATE_LIKE,     "Créer comme"},
     {SHOW_DDL,        "Générer du code DDL"},
     {CREATE_SYNONYM,  "Créer un synonyme"},
     {"DATABASE_NOT_AVAILABLE", 
                       "Connexion de base de données non disponible"},
     {"CONTEXT_NOT_AVAILABLE", 
                       "L'instance d'AdminObjectContext n'est pas disponible"},
     {"PARAMETER_NOT_AVAILABLE", 
                       "Le paramètre permettant d'exécuter une commande n'est pas disponible"},
   };
}
