/*
 * Supplies the Spanish texts for the view screens as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Spanish locale because of the _es suffix on the class name.
 * The bundle asks getContents for its key/value table once, on the first lookup, and builds its
 * own map from it; every later lookup reads that map. A key missing here is looked up in the
 * parent bundle that getBundle links in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle for resource of ViewTypeMsgID in Spanish
 */
public class ViewTypeMsg_es extends ListResourceBundle
             implements ViewTypeMsgID
{
    /**
     * ListResourceBundle calls this when it first needs a value; it hands back the one shared
     * static table rather than a new array, so every call yields the same object.
     */
    public Object[][] getContents()
    {
        // The rows are copied into the bundle's map in order, so if a key appeared twice the later
        // row's text would replace the earlier one.
        return contents;
    }
    /**
     * Each row is a key at index 0 and its text at index 1; a null in either makes the bundle
     * throw NullPointerException on its first load. Texts holding {0}.{1} take two arguments
     * joined by a literal dot, so arguments A and B give "Editar Vista: A.B". COMPILE_ERRORS ends
     * with a space and COMPILE_SUCCESS begins with one, so each reads right only next to other
     * text.
     */
    static final Object[][] contents = {

       { "COMPILE_ERRORS" ,   "Esta vista tiene errores de compilación: " } , 
       { "COMPILE_SUCCESS" ,  " se ha compilado correctamente." } ,
       { "EDIT" ,             "Editar" } ,
       { "CREATE" ,           "Crear" } ,
       { "VIEWTYPE" ,         "Vista" } ,
       { "VIEW" ,             "Vista" } ,

       { "CREATE_HEADER",     "Crear Vista" } ,
       { "EDIT_HEADER" ,      "Editar Vista: {0}.{1}" } ,
       { "VIEW_HEADER" ,      "Ver: {0}.{1}" } ,

       { "CONSTRAINT_NAME" ,  "Nombre de Restricción" } ,
       { "GENERAL" ,          "General" } ,
       { "OPTIONS" ,          "Opciones" } ,
       { "OBJECT" ,           "Objeto" } ,

       { "DEFAULT_CONSTRAINT",        "Si no se especifica un nombre de restricción, se generará un nombre por defecto." } , 
       { "VIEW_MUST_SPECIFY" ,        "Se debe especificar el nombre de vista" } ,
       { "SCHEMA_MUST_SPECIFY" ,      "Se debe especificar el nombre de esquema" } ,
       { "QUERY_MUST_SPECIFY" ,       "Se debe especificar el texto de consulta" } ,
       { "OBJECTTYPE_MUST_SPECIFY" ,  "Se debe especificar el tipo de objeto" } ,

       { "OPTIONS_FORCE" ,            "Crear o Sustituir Vista de Manera Forzosa" } ,
       { "OPTIONS_FORCE_TIP" ,        "Crea o sustituye la vista aunque las tablas especificadas en la consulta no existan o no tenga privilegios en ellas" } ,
       { "OPTIONS_RESTRICTION" ,      "Crear o sustituir la vista con una de estas restricciones" } ,
       { "OPTIONS_READ_ONLY" ,        "Sólo Lectura: No se puede insertar, actualizar ni suprimir mediante la vista" } ,
       { "OPTIONS_WITH_CHECK_OPTION" ,"Con Opción de Comprobación: Las inserciones y actualizaciones realizadas mediante la vista deben proporcionar filas que la consulta de vista pueda seleccionar" } ,

       { "OBJECTTYPE_DETAILS" ,       "Detalles" } ,
       { "OBJECTTYPE" ,               "Tipo de Objeto" } ,
       { "DEFAULT_OBJECT_ID" ,        "Valor por Defecto: Oracle utilizará un identificador de objeto intrínseco para identificar cada fila de la vista de objeto como única" } ,
       { "NONDEFAULT_OBJECT_ID" ,     "Usar los siguientes atributos para generar el identificador de objeto (OID)" } ,

       { "NAME" ,             "Nombre" } ,
       { "SCHEMA" ,           "Esquema" } ,
       { "ALIASES" ,          "Alias" } ,
       { "STATUS" ,           "Estado" } ,
       { "QUERYTEXT" ,        "Texto de la Consulta" } ,
       { "ERROR" ,            "Error" } ,
       { "ASOBJECT",          "Como Objeto" } ,

       { "REPLACE_IF_EXISTS" ,"Sustituir Vista si Existe" } ,
       { "OBJECT_TIP",        "Esta sección es sólo para vista de objeto. Si no está manejando una vista de objeto, puede saltar este paso."  } , 

       { "USE_OID_TEXT" ,           "Como Vista de Objeto: Puede proporcionar mejor rendimiento" } ,
       { "OBJECT_TYPE" ,            "Tipo de Objeto" } ,
       { "OBJECT_IDEDNTIFIER" ,     "Identificadores de Objeto" } , 
       { "TYPE" ,                   "Tipo" } ,
       { "DEFAULT_OID_TEXT" ,       "Valor por Defecto: Oracle utilizará un identificador de objeto intrínseco para identificar cada fila de la vista de objeto como única" } ,
       { "NOT_DEFAULT_OID_TEXT" ,   "Usar los Siguientes Atributos para Generar OID" } ,

       { "VIEW_COMPILE_SUCCESS" ,  "La vista se ha compilado correctamente." } ,

       { "EDIT_VIEW_HEADER" ,       "Editar Vista: {0}.{1}" } ,
       { "VIEW_VIEW_HEADER" ,       "Ver Vista: {0}.{1}" } ,

    };

}
