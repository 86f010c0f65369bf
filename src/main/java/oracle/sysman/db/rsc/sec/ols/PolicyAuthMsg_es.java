/*
 * Spanish (es) versions of the same policy authorization messages. ResourceBundle.getBundle
 * selects this class by the _es suffix when the requested locale's language is Spanish. The
 * strings stay in a static table until the first lookup, when ListResourceBundle copies them into
 * a map keyed by the first column. Keys this table does not list resolve through the parent chain,
 * and if no bundle has them the lookup ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Every row here is served from ListResourceBundle's map. The subclass adds no behaviour, so
 * changing a message means editing only its row in contents.
 */
public class PolicyAuthMsg_es extends ListResourceBundle
{
  /**
   * Hands back the shared static array, not a copy. It is read once per bundle instance when the
   * lookup map is first built, and getString does not call it again after that.
   */
  public Object[][] getContents()
  {
    // contents is set during class initialization, so this never returns null.
    return contents;
  }

  /**
   * Rows are {key, text} pairs, and keys must be Strings, with null in either column rejected
   * while the map is built. Trailing spaces, as in ALLOW_USER_TO and ALLOW_PROG_UNIT_TO, are part
   * of the stored value and are returned unchanged by getString. SUCCESS_ADD_OBJ keeps positional
   * slots {0} and {1}: with MessageFormat arguments "Usuario" and "APP_USER" it becomes "Usuario
   * APP_USER agregado correctamente".
   */
  static final Object contents[][] = {
  {"AUTHORIZATION", "Autorización"},
  {"USERS", "Usuarios"},
  {"USERS_SEARCH_TIP", "Especifique un usuario para filtrar los datos que aparecerán en el juego de resultados"},
  {"PROG_UNITS_SEARCH_TIP", "Especifique una unidad de programa para filtrar los datos que aparecerán en el juego de resultados"},
  {"DB_USERS", "Usuarios de Base de Datos"},
  {"NON_DB_USERS", "Usuarios que No Son de Base de Datos"},
  {"DB_USERS_INSTR", "Especifique los usuarios de base de datos a los que otorgar autorizaciones de política"},
  {"NON_DB_USERS_INSTR", "Especifique los usuarios que no sean de base de datos a los que otorgar autorizaciones de política"},
  {"ADD5ROWS", "Agregar 5 Filas"},
  {"REVIEW", "Revisar"},
  {"WRITE", "Escribir"},
  {"DEFAULT", "Valor por Defecto"},
  {"ROW", "Fila"},
  {"AUTH_TYPES", "Tipos de Autorización"},
  {"LABEL_COMP_GRPS", "Niveles, Compartimentos y Grupos"},
  {"AUDIT", "Auditar"},
  {"AUTH_TYPE_INSTR", "Seleccione uno de los siguientes tipos de autorización para el usuario"},
  {"GRANT_PRIVS_ONLY", "Otorgar Sólo Privilegios"},
  {"GRANT_COMPS_ONLY", "Otorgar Sólo Niveles, Compartimentos y Grupos"},
  {"GRANT_PRIVS_COMPS", "Otorgar Privilegios Además de Niveles, Compartimentos y Grupos"},
  {"GRANT_PRIVS_ONLY_TIP", "Saltará los pasos relacionados con asignación de niveles, compartimentos y grupos"},
  {"GRANT_COMPS_ONLY_TIP", "Saltará la asignación de privilegios"},
  {"PRIVS_INSTR", "Los privilegios de política permiten a un usuario o unidad de programa almacenada saltar algunos aspectos de la política de control de acceso basada en etiquetas. Además, el administrador puede autorizar al usuario o unidad de programa a realizar acciones concretas, como la capacidad de un usuario de asumir las autorizaciones de un usuario distinto. Seleccione uno o más privilegios específicos de política para otorgarlos a dicho usuario."},
  {"ALLOW_USER_TO", "Permitir al Usuario "},
  {"ALLOW_PROG_UNIT_TO", "Permitir a la Unidad de Programa "},
  {"PROG_UNIT_PRIV_INSTR", "Seleccione uno o más privilegios específicos de política para otorgarlos a esta unidad de programa."},
  {"PRIVS_PROFILE_ACCESS", "Asumir perfil de otro usuario mediante set_access_profile (PROFILE_ACCESS)"},
  {"PRIVS_FULL", "Saltar todas las comprobaciones de Label Security (FULL)"},
  {"PRIVS_READ", "Proporcionar acceso de lectura a todos los datos protegidos por la política (READ)"},
  {"PRIVS_WRITEUP", "Aumentar el nivel de sensibilidad de datos de una tabla (WRITEUP)"},
  {"PRIVS_WRITEDOWN", "Disminuir el nivel de sensibilidad de datos de una tabla (WRITEDOWN)"},
  {"PRIVS_WRITEACCROSS", "Camibar los compartimentos y grupos de datos de una tabla (WRITEACROSS)"},
  {"PRIVS_COMPACCESS", "Saltar comprobaciones de Label Security según los compartimentos (COMPACCESS)"},
  {"LEVELS_INSTR", "Al asignar autorizaciones de etiquetas a un usuario, el componente de niveles es obligatorio"},
  {"MAX_LEVEL", "Nivel Máximo"},
  {"MIN_LEVEL", "Nivel Mínimo"},
  {"DEF_LEVEL", "Nivel por Defecto"},
  {"ROW_LEVEL", "Nivel de Fila"},
  {"MAX_LEVEL_TIP", "nivel superior de acceso de lectura y escritura"},
  {"MIN_LEVEL_TIP", "nivel inferior de acceso de escritura"},
  {"DEF_LEVEL_TIP", "nivel por defecto cuando el usuario se conecta. Igual o superior al nivel mínimo e igual o inferior al nivel máximo"},
  {"ROW_LEVEL_TIP", "nivel asignado a la fila cuando el usuario escribe en la tabla"},
  {"COMPARTMENTS_INSTR", "Especifique cero o más compartimentos que asignar al usuario."},
  {"GROUPS_INSTR", "Especifique cero o más grupos que asignar al usuario."},
  {"AUDIT_INSTR", "La activación de la auditoría de una tarea administrativa de política significa que, cuando dicha operación se realice para la política, la información correspondiente se registrará en la pista de auditoría de seguridad de etiquetas. Si se desactiva la auditoría de base de datos, no se generará ningún registro de auditoría de Oracle Label Security."},
  {"PROG_UNIT", "Unidad de Programa"},
  {"USER", "Usuario"},
  {"SELECT_COMP", "Seleccionar Compartimento"},
  {"SELECT_GROUP", "Seleccionar Grupo"},
  {"NON_DB_USERS_SUMMARY", "Esta tabla muestra la lista de usuarios que no son de base de datos."},
  {"AUDIT_OPTIONS_SUMMARY", "Esta tabla muestra la lista de opciones de auditoría"},
  {"ADD_USERS", "Agregar Usuarios"},
  {"SUCCESS_ADD_OBJ", "{0} {1} agregado correctamente"},
  {"NO_USERS_SELECT", "Especificar al menos un usuario"},
  {"PROG_UNIT_NAME_FORMAT", "El nombre de la unidad de programa debe tener el formato esquema.nombre"},
  {"NO_PRIVS_SPECIFIED", "Especificar privilegios"},
  {"NO_PRIVS_COMPS_SPECIFIED", "Es necesario especificar privilegios o niveles, compartimentos y grupos"},
  {"FEW_LEVELS_NOT_SPECIFIED", "Especificar todos los niveles"}
  };

}
