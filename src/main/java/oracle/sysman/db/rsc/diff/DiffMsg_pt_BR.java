/*
 * Supplies Brazilian Portuguese text for the diff message keys; the suffix carries both language
 * and country, so getBundle picks it for locale pt_BR but not for a request that names plain pt.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_pt_BR diff messages Resource
 */

public class DiffMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Accented letters are written directly rather than as Unicode escapes, so the file's source
	 * encoding matters when compiling.
	 */
	static final Object[][] contents =  {
		{"CANNOT_READ_FILE1",	"Não é possível ler o arquivo1: "},
		{"CANNOT_READ_FILE2",	"Não é possível ler o arquivo2: "},
		{"NOT_FOUND_FILE1",		"Arquivo1 Não Encontrado: "},
		{"NOT_FOUND_FILE2",		"Arquivo2 Não Encontrado: "},
		{"READ_ERROR_FILE1",	"Erro de leitura no arquivo1: "},
		{"READ_ERROR_FILE2",	"Erro de leitura no arquivo2: "},
		{"NULL_POINTER_OBJECT1","Ponteiro Nulo no Objeto1: "}, 
		{"NULL_POINTER_OBJECT2","Ponteiro Nulo no Objeto2: "},
		{"EXCEPTION", 			"Exceção: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
