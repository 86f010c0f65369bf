/*
 * Holds the Spanish strings for the target-selection user interface, loaded by
 * ResourceBundle.getBundle when a Spanish locale is requested. The base ListResourceBundle takes
 * the rows from getContents and serves getString and getObject calls from them. A key with no row
 * here is resolved through the parent chain, ending at the base TargetSelRB bundle. The _en
 * variant adds no rows and inherits everything, whereas this class lists a full set of keys with
 * Spanish values.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
Spanish version of "TargetSelRB.java"

 */
public class TargetSelRB_es extends ListResourceBundle
{
	/**
	 * Gives back the same static array on every call. The values are plain Strings, so getString
	 * can return them without a ClassCastException, and a null key or value would stop the bundle
	 * from loading.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Rows pair a fixed key with its Spanish text, and the keys must stay spelled exactly as the
	 * callers and the other locale tables spell them, or lookups miss this row. Comment headers
	 * group rows by the screen or object that uses them. Several keys share one value, such as
	 * TARGET_TYPE_DISPLAY_NAME, TYPE_DISPLAY_NAME and TARGET_TYPE, which all give "Tipo de
	 * Destino". A {0} marker takes one argument, so for target X, SEL_INST_PAGE_TXT yields
	 * "Seleccione instancias asociadas al destino X."
	 */
	final static Object[][] contents =
		{
		// ---------- TargetObject ---------
		{"TARGET_GUID"               ,"GUID de Destino"},
		{"TARGET_DISPLAY_NAME"       ,"Nombre"},
		{"TARGET_TYPE_DISPLAY_NAME"  ,"Tipo de Destino"},
		{"CURRENT_STATUS"            ,"Estado"},
		{"LOAD_TIMESTAMP"            ,"Cargar Zona Horaria"},
		{"TIMEZONE_DELTA"            ,"Delta de Zona Horaria"},
		{"TIMEZONE_REGION"           ,"Región de Zona Horaria"},
		
		// ---------- ComponentObject ---------
		{"DISPLAY_NAME"              ,"Nombre"},
		{"TYPE_DISPLAY_NAME"         ,"Tipo de Destino"},
		{"SERVICE_TYPE"              ,"Tipo de Servicio"},
		{"HOST_NAME"                 ,"Nombre del Host"},
		{"EMD_URL"                   ,"EMD URL"},
		{"LAST_LOAD_TIME"            ,"Hora de Última Carga"},
		
		// ---------- Target Selection From Localy Loaded Targets ---------
		{"COMP_TGT_TABLE_TXT","Instancias de Destino{0}"},
		{"COMP_TGT_TABLE_TIP_TXT","Sólo se pueden seleccionar las instancias de un destino al mismo tiempo. Para agregar instancias de un destino diferente, elimine primero las instancias que ya se han seleccionado."},
		{"TARGET_TABLE_ERR_MSG" ,"Debe seleccionar un destino."},
		
		// --------- Paging Navigation ----------
		{"NO_TARGET_FOUND" , "No se ha encontrado ningún destino."},
		{"NO_SEARCH_PERFORMED" , "No se ha realizado ninguna búsqueda."},
		{"NO_TARGET_SELECTED" , "No se ha seleccionado ningún destino"},
		
		// -------- Search Link Re-mapping ---------
		{"SELECT_TARGET" , "Seleccionar Destino"},
		{"SELECT_INSTANCE" , "Seleccionar Instancia"},
		{"SIMPLE_SEARCH" , "Búsqueda Simple"},
		{"ADVANCED_SEARCH" , "Búsqueda Avanzada"},
		{"SWITCH_TO_SINPLE_SEARCH" , "Cambiar a Búsqueda Simple"},
		{"SWITCH_TO_ADVANCED_SEARCH" , "Cambiar a Búsqueda Avanzada"},
		
		// -------- Search Target Labels ---------
		{"TARGET_TYPE" , "Tipo de Destino"},
		{"TARGET_NAME" , "Nombre del Destino"},
		{"ON_HOST" , "En Host"},
		{"PLATFORM" , "Plataforma"},
		{"TARGET_VERSION" , "Versión de Destino"},
		{"COMPOSITE_TGT_TYPE" , "Tipo de Destino Compuesto"},
		{"COMPOSITE_TGT_NAME" , "Nombre de Destino Compuesto"},
		{"MEMBER_TGT_TYPE" , "Tipo de Destino Miembro"},
		{"MEMBER_TGT_NAME" , "Nombre de Destino de Miembro"},
		{"MEMBER_TGT_VERSION" ,"Versión de Destino de Miembro"},
		{"MEMBER_TGT_PLATFORM" , "Plataforma de Destino de Miembro"},
		{"MEMBER_TGT_ON_HOST" , "Destino de Miembro en Host"},
		{"ANY" , "Cualquiera"},
		
		// --------- OneTimeGlobalVar ----------
		{"NO_TARGET_SEL_ERR_MSG" ,"Necesita seleccionar al menos un destino para realizar esta acción."},
		{"WILD_CARD_TIP_TEXT" ,"Puede utilizar '%' y '*' como comodines de sustitución en los campos de texto, por ejemplo, '%value', '%value%', '*value%' o patrones similares."},
		
		// --------- Target Status ----------
		{"TARGET_DOWN" , "Destino Caído"},
		{"TARGET_UP" , "Destino Activo"},
		{"ERROR" , "Error"},
		{"AGENT_DOWN" , "Agente Caído"},
		{"UNREACHABLE" , "Inaccesible"},
		{"BLACKOUT" , "Interrupción"},
		{"UNKNOWN" , "Desconocido"},
		
		// --------- Component Selection Page ---------
		{"SEL_INST_PAGE_TXT" , "Seleccione instancias asociadas al destino {0}."},
		{"SEL_ALL_INSTANCES_TXT" , "Se recomienda seleccionar todas las instancias."}
		};
}
