/*
 * Supplies the Spanish text for the application-context pages as key/value pairs. It has exactly
 * the same keys, in the same order, as the German table, so a page can switch language without
 * changing any key it asks for. By the standard naming rule, ResourceBundle.getBundle picks this
 * class for a Spanish locale under the base name OIDAppCtxtMsg. ListResourceBundle turns the table
 * from getContents into a lookup map on first use. getString, getObject and the key enumeration
 * all work from that map. A key absent here falls through to any parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Also chosen for a Spanish locale that carries a region, such as es_MX, when no class for that
 * region exists. getBundle walks its candidate list from the most specific name down to the bare
 * language, and this class matches the bare language. Like every ListResourceBundle, it is built
 * through the implicit public no-argument constructor. A null key or value in the table makes the
 * first lookup throw NullPointerException, and a key listed twice keeps its later value.
 */
public class OIDAppCtxtMsg_es extends ListResourceBundle
{

  /**
   * Every value in the table is a String, so getString works for each key. Asking for one of these
   * keys with getStringArray would fail with ClassCastException, because that method casts the
   * stored value to String[].
   */
  public Object [][] getContents()
  {
    // Returns the static array as it is. The superclass reads it one time, when the bundle is
    // first consulted, and caches the pairs after that.
    return contents;
  }

  /**
   * Values joined from pieces are folded into one constant when compiled, so their spaces matter.
   * For example, "Contextos de Aplicación: " plus "Inicializados Globalmente" yields "Contextos de
   * Aplicación: Inicializados Globalmente". Accented letters and the opening question mark are
   * written literally here, so the file must be compiled with the encoding it is saved in, or
   * these values will be garbled. Trailing spaces, as in the domain-selection title and in the
   * titles that end with a colon, are returned exactly as written. The overview value holds HTML
   * paragraph tags and escaped double quotes, which appear as literal text wherever the value is
   * not rendered as markup.
   */
  static final Object[][] contents =
  {
    {"OID_APP_CTXT_MAIN_PAGE_TITLE","Contextos de Aplicación: "+
                                    "Inicializados Globalmente"},
    {"OID_APP_CTXT_MAIN_PAGE_SEARCH","Buscar"},
    {"OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT","Introduzca el nombre de "+
                                             "un espacio de nombres de "+
                                             "contexto de aplicación "+
                                             "y, opcionalmente, proporcione "+
                                             "un nombre de dominio para "+
                                             "filtrar los resultados. "},
    {"OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT","Insertar Contexto"},
    {"OID_APP_CTXT_OVERVIEW_HEADER_TXT","Visión General"},
    {"OID_APP_CTXT_OVERVIEW_TXT"," <p> El contexto de aplicación inicializado "+
                                 "globalmente, también denominado \"contexto de "+
                                 "aplicación exteriorizado\" proporciona una "+
                                 "ubicación centralizada para almacenar el "+
                                 "contexto de aplicación del usuario, lo "+
                                 "que permite a las aplicaciones configurar "+
                                 "los contextos del usuario durante la "+
                                 "inicialización basada en la identidad "+
                                 "del usuario. </p> <p> El contexto de "+
                                 "aplicación inicializado globalmente utiliza "+
                                 "Lightweight Directory Access Protocol (LDAP), "+
                                 "que almacena una lista de usuarios a los que "+
                                 "se ha asignado una aplicación. </p> "+
                                 "<p> La seguridad de base de datos de empresa "+
                                 "permite almacenar atributos de contexto de "+
                                 "aplicación en Oracle Internet Directory "+
                                 "y asignados a uno o más usuarios de empresa. "+
                                 "Se pueden recuperar automáticamente durante "+
                                 "la conexión de un usuario de empresa y, "+
                                 "a continuación, se pueden utilizar para "+
                                 "inicializar un contexto de aplicación. "+
                                 "</p>"},
    {"OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE","Seleccionar Dominio "},
    {"OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT","Mostrar el Contexto de Aplicación"},
    {"OID_APP_CTXT_INSERT_PAGE_TITLE","Insertar Contexto: "},
    {"OID_APP_CTXT_EDIT_PAGE_TITLE","Editar Contexto: "},
    {"OID_APP_CTXT_CHOOSE_METHOD_HEADER","Seleccionar Cabecera "},
    {"OID_APP_CTXT_CHOOSE_METHOD_INS_TXT","Seleccione un archivo "+
                                          "LDIF para agregar "+
                                          "los atributos, valores "+
                                          "y usuarios de empresa para "+
                                          "un contexto."},
    {"OID_APP_CTXT_LDIF_METHOD_TXT","Archivo LDIF"},
    {"OID_APP_CTXT_UI_METHOD_TXT","Proceso detallado mediante esta herramienta"},
    {"OID_APP_CTXT_INSERT_INS_TXT","Especifique un nombre de contexto de "+
                                   "aplicación y el dominio donde se insertarán "+
                                   "los valores de contexto"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_TITLE","Asignaciones de Valores "+
                                          "de Atributo"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT","Agregue atributos, valores y "+
                                            "usuarios de empresa, para el "+
                                            "contexto de aplicación "+
                                            "seleccionado a continuación"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_TXT","Agregar Atributo"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL1","Atributo"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL2","Valores"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL3","Usuarios"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT","Visualice los atributos, "+
                                                   "valores de atributo "+
                                                   "asociados al contexto "+
                                                   "de aplicación"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_TITLE","Agregar Atributo: "},
    {"OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE","Editar Atributo: "},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT","Introduzca el nombre del "+
                                          "atributo a continuación. "+
                                          "Haga clic en el botón Agregar "+
                                          "Valor para agregar los posibles "+
                                          "valores del atributo. Haga "+
                                          "clic en el botón Agregar Usuarios "+
                                          "para asignar usuarios a un "+
                                          "valor determinado del atributo"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_NAME","Nombre de Atributo"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_COL1","Valor de Atributo"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_COL2","Usuarios"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE","Agregar Valor"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT","Visualice los "+
                                                          "valores de atributo "+
                                                          "para el atributo."},
    {"OID_APP_CTXT_ADD_USERS_TITLE","Usuarios"},
    {"OID_APP_CTXT_ADD_USERS_INS_TXT","La modificación de la lista de usuarios "+
                                      "de empresa se puede realizar a continuación "+
                                      "para el par de valor de atributo y "+
                                      "contexto de aplicación seleccionado."},
    {"OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE","Valor de Atributo"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT","Visualice los "+
                                                               "usuarios de "+
                                                               "empresa para "+
                                                               "el valor de "+
                                                               "atributo determinado."},
    {"OID_APP_CTXT_ALL_USERS_TITLE","Agregar Usuarios"},
    {"OID_APP_CTXT_VIEW_PAGE_TITLE","Ver Contexto de Aplicación: "},
    {"OID_APP_CTXT_CONFIRM_DELETE_TITLE","Confirmación"},
    {"OID_APP_CTXT_CONFIRM_DELETE_INS_TXT","¿Seguro que desea suprimir el "+
                                           "contexto de aplicación?" },
    {"OID_APP_CTXT_NO_TXT","No"},
    {"OID_APP_CTXT_YES_TXT","Sí"},
    {"OID_APP_CTXT_OK_TXT","Aceptar"},
    {"OID_APP_CTXT_GO_TXT","Ir"},
    {"OID_APP_CTXT_VIEW_TXT","Ver"},
    {"OID_APP_CTXT_EDIT_TXT","Editar"},
    {"OID_APP_CTXT_DELETE_TXT","Suprimir"},
    {"OID_APP_CTXT_DOMAIN_TXT","Dominio"},
    {"OID_APP_CTXT_NAME_TXT","Nombre"},
    {"OID_APP_CTXT_CONTINUE_TXT","Continuar"},
    {"OID_APP_CTXT_CANCEL_TXT","Cancelar"},
    {"OID_APP_CTXT_SELECT_TXT","Seleccionar"},
    {"OID_APP_CTXT_REMOVE_TXT","Eliminar"},
    {"OID_APP_CTXT_ADD_TXT","Agregar"},
    {"OID_APP_CTXT_TXT","Contextos de Aplicación"},
    {"OID_APP_CTXT_VALUE_REQD_TXT","Valor Necesario"},
    {"OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "Ya existe un atributo "+
                                                "con el mismo nombre."},
    {"OID_APP_CTXT_DN_TXT", "DN"},
    {"OID_APP_CTXT_ENT_USERS_SEARCHBASE","Base de Búsqueda"},
    {"OID_APP_CTXT_ENT_USERS_NAME","Nombre"},
    {"OID_APP_CTXT_MODIFY_USING_LDIF_TXT","Modificar mediante LDIF"},
    {"OID_APP_CTXT_DELETE_OF_TXT","Supresión de Contexto de Aplicación"},
    {"OID_APP_CTXT_LDIF_UPDATE_TXT","Actualización de LDIF"},
    {"APPLICATION_CONTEXT_ERROR_MESSAGE_TXT","Mensaje de Error de Contexto "+
                                             "de Aplicación"},
    {"EXAMINE_AND_CORRECT_TXT","Examinar y Corregir"},
    {"VALUE_WITH_SAME_NAME_EXISTS_TXT","Existe un valor con el mismo nombre"},
    {"VALUE_REQUIRED_TXT", "Valor de Atributo Necesario"}
  };
}
