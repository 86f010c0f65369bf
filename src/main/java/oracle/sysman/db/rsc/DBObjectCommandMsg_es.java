/*
 * Provides Spanish texts for the database object command keys and three availability error
 * messages, packaged as a ListResourceBundle picked for the es locale. Keys are formed from a
 * common prefix plus the command name, and getContents exposes the pairs used for lookup.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBObjectCommandMsg_es extends ListResourceBundle
{
   /**
    * Shared start of all seven command keys; EDIT, for instance, becomes DB_EDIT.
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
    * The three error keys are plain literals without the prefix, so lookups must use those exact
    * strings; the trailing comma after the last row is legal Java.
    */
   static final Object[][] s_contents = 
   {
     {CREATE,          "Crear"},
     {VIEW,            "Ver"},
     {EDIT,            "Editar"},
     {DELETE,          "Suprimir"},
     {CREATE_LIKE,     "Crear como"},
     {SHOW_DDL,        "Generar DDL"},
     {CREATE_SYNONYM,  "Crear Sinónimo"},
     {"DATABASE_NOT_AVAILABLE", 
                       "La conexión a la base de datos no está disponible"},
     {"CONTEXT_NOT_AVAILABLE", 
                       "La instancia de AdminObjectContext no está disponible"},
     {"PARAMETER_NOT_AVAILABLE", 
                       "El parámetro para ejecutar un comando no está disponible"},
   };
}
