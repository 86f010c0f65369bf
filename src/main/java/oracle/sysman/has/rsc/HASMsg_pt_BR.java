/*
 * Provides Brazilian Portuguese (pt_BR) strings for the HASMsg message keys, covering button
 * labels, dialog titles and error texts. ResourceBundle.getBundle selects this class for a pt_BR
 * locale, then ListResourceBundle calls getContents and copies the pairs into a lookup map the
 * first time a key is requested, so changes to the array after loading have no effect.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg_pt_BR extends ListResourceBundle
{
 /**
  * Returns the same static array on every call; ListResourceBundle only reads it while building
  * its map, so the order of rows does not affect lookups.
  */
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Pairs of key and translated text; a null key or value makes the first lookup throw
  * NullPointerException.
  */
 static final Object[][] contents =
 {
   {"CLUSTER_TYPE", "Cluster"},
   {"CANCEL_BUTTON", "Cancelar"},
   {"CONTINUE_BUTTON", "Continuar"},
   {"LOGIN_BUTTON", "Log-in"},
   {"SPECIFY_CLUSTER_CREDENTIALS", "Especificar Credenciais de Cluster"},
   {"PAGE_REFRESHED", "Página Atualizada"},
   {"REFRESH_BUTTON", "Atualizar"},

   {"YES", "Sim"},
   {"NO", "Não"},
   {"RETURN", "Retornar"},
   {"ERROR", "Erro"},
   {"VALIDATION_ERROR", "Erro de Validação"},
   {"WARNING", "Advertência"},
   {"INFORMATION", "Informações"},
   {"LOGIN_FAILURE", "Falha de Log-in"},
   {"REMOTE_OPERATION_EXCEPTION", "Exceção de Operação Remota"},
   {"COMMUNICATION_EXCEPTION", "Exceção de Comunicação"},
   {"IO_EXCEPTION", "Exceção de E/S"},
   {"XML_PARSING_ERROR", "Erro de Análise XML"},
   {"REMOTE_OPERATION_RESULTS", "Resultados de Operação Remota"},
   {"UNSUPPORTED_XML_VERSION_HEADER", "Versão XML Não Suportada"},
   {"UNSUPPORTED_XML_VERSION_MSG", "O agente está tentando estabelecer comunicação com o Enterprise Manager usando uma versão XML que não é suportada. Isso pode acontecer se o agente tiver uma versão mais alta que a do Enterprise Manager. A operação atual foi descartada."},
   {"REMOTE_CLIENT_NULL_HDR", "Erro do Cliente Remoto"},
   {"REMOTE_CLIENT_NULL_MSG", "O Cliente Remoto não está disponível."},
   {"SUBMIT_BUTTON", "Submeter"},
   {"SPECIFY_HOST_CREDENTIALS", "Especificar Credenciais do Host"},
   {"BACKEND_COMMAND", "O Enterprise Manager executará o seguinte comando"},

   {"VIEW", "Exibir"},
   {"ADD", "Adicionar"},
   {"EDIT", "Editar"},
   {"REMOVE", "Remover"},
   {"OK", "Ok"},
   {"NOT_APPLICABLE", "n/a"},
   {"NONE", "Nenhum"},
   {"SELECT_HOST", "Selecionar Host"},
   {"SAVE", "Salvar"},
   {"SEARCH", "Pesquisar"},
   {"ADVANCED_SEARCH", "Pesquisa Avançada"},
   {"SIMPLE_SEARCH", "Pesquisa Simples"},
   {"GO", "Ir"},
   {"SELECT", "Selecionar Linha"}
};
}
