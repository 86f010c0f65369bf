/*
 * Supplies Brazilian Portuguese display strings for provisioning pages: scheduling, cluster
 * configuration file upload, host credentials, network bonding inputs, cluster identification and
 * excluded files. The class holds one static key/value table, and its only method hands that table
 * to ListResourceBundle, which does all lookup. Callers never touch the table directly; they ask
 * ResourceBundle.getBundle for the ProvCommonRB base name with a pt_BR locale and then call
 * getString with a key. Keys absent here are searched for in the parent bundles of the locale
 * chain, ending at the base bundle.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix "_pt_BR" to the base
 * name, so renaming the class or moving it to another package makes pt_BR lookups fall through to
 * a parent bundle without error. The lookup instantiates the class by reflection, which relies on
 * the implicit public no-argument constructor; adding a constructor with parameters and no
 * no-argument one would stop the class from being loaded as a bundle.
 */
public class ProvCommonRB_pt_BR
  extends ListResourceBundle
{
  /**
   * Override getContents and provide an array, where each item in the array is
   * a pair of objects. The first element of each pair is the key, which must be
   * a String, and the second element is the value associated with that key.
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle calls this the first time a key is requested and copies every pair into
    // its own lookup map. It returns the shared static array itself, not a copy, so the strings
    // are fixed once that first copy is made. A null key or value in the table makes that first
    // load throw NullPointerException. A key that is not a String makes it throw
    // ClassCastException.
    return contents;
  }

  static final Object[][] contents =
  {
    {"SCH_SEG_HEADER", "Programação"},
    {"SCH_SEG_HEADER_IMMEDIATELY", "Programar (Imediatamente)"},
    {"SCH_SEG_HEADER_LATER", "Programar (Mais Tarde)"},
    //Cluster Config file Page
    {"CCF_PAGE_HEADER", "Upload do Arquivo de Configuração do Cluster"},
    {"CCF_HEADER_TEXT", "Importar do arquivo"},
    {"CCF_SELECTION_TEXT", "Selecione um arquivo de configuração que contenha os novos nós e, como opção, Nome do host privado, Endereço IP privado, Nome do host virtual e Endereço IP virtual para os quais o Oracle Real Application Clusters (RAC) deve ser estendido."},
    {"CCF_VIP_PRIV_TEXT", "Nomes de host virtual são necessários somente se forem fixos e não estiverem baseados em DHCP."},
    {"CCF_IGNORE_TEXT", "Se o nó já fizer parte do sistema do Oracle Real Application Clusters (RAC), ele será ignorado. Se o nó fizer parte do Oracle Grid Infraestructure, a rede privada e as informações do host virtual serão ignoradas."},
    {"CCF_FILEUPLOAD_LBL", "Localização do Arquivo de Configuração de Cluster"},
    {"CCF_FILEUPLOAD_TIP", "Clique em 'Pesquisar' para localizar o Arquivo de configuração do cluster no sistema de arquivo do browser."},
    {"CCF_LBL_TEXT", "Pesquise e selecione o arquivo com a definição da Configuração do Cluster e clique no botão 'OK'. Será feito parse do arquivo e os nós do alvo válido serão exibidos."},
    {"CCF_SAMPLE_TEXT", "Um arquivo de configuração do cluster de amostra"},
    {"CCF_SAMPLE_TEXT_CCF", "Número do arquivo de Configuração do Cluster"},
    {"CCF_SAMPLE_TEXT_NODE", "Número de Informações do Nó"},
    {"CCF_SAMPLE_TEXT_PUBLIC", "Número do Nome do Nó Público"},
    {"CCF_SAMPLE_TEXT_PRIV_NODE", " Nome do Nó Privado"},
    {"CCF_SAMPLE_TEXT_PRIV_IP", " IP Privado (Opcional)"},
    {"CCF_SAMPLE_TEXT_VIP_NODE", " Nome do Host Virtual"},
    {"CCF_SAMPLE_TEXT_VIP_IP", " IP Virtual (Opcional)"},
    {"CCF_MISSING", "Arquivo de Configuração de Cluster "},
    {"CCF_MISSING_ERROR", "Nenhum CCF especificado. Especifique um Arquivo de Configuração de Cluster Válido"},
    {"CCF_IS_EMPTY", "Arquivo de Configuração de Cluster Incorreto"},
    {"CCF_IS_EMPTY_ERROR", "Especifique pelo menos um nó que esteja registrado no Enterprise Manager."},
    {"CCF_INCORRECT_NODE_INFO", "Arquivo de Configuração de Cluster Incorreto"},
    {"CCF_INCORRECT_NODE_INFO_ERROR", "Certifique-se de que o nome Público e VIP NÃO estejam em BRANCO. No caso de campos opcionais, certifique-se de inserir \"-\" se não desejar fornecer os mesmos"},

    {"CREDS_SEG_RADIO_USE_PREFERRED", "Usar Credenciais Preferenciais"},
    {"CREDS_SEG_RADIO_OVERRIDE_PREFERRED", "Sobrepor Credenciais Preferenciais"},
    {"CREDS_SEG_HOME_CHOICE_TEXT", "Credenciais do Host"},
    {"CREDS_SEG_HOME_CHOICE_ALL_HOMES", "Todos os Oracle Homes"},
    {"CREDS_SEG_HOME_CHOICE_EACH_HOME", "Cada Oracle Home"},
    {"CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "Todos os Hosts"},
    {"CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "Cada Host"},
    {"CREDS_SEG_PREF_CHOICE_TEXT", "Selecione o tipo de credenciais preferenciais a serem usadas"},
    {"CREDS_SEG_PREF_CHOICE_NORMAL", "Normal"},
    {"CREDS_SEG_PREF_CHOICE_PREVILEGED", "Privilegiada"},
    {"CREDS_SEG_ALL_HOMES_USERNAME", "Nome do usuário"},
    {"CREDS_SEG_ALL_HOMES_PASSWORD", "Senha"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "Nome do Host"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "Localização do Home"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME","Nome do usuário"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD","Senha"},
    {"CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST","Produto"},
    {"BONDING_DEVICES_LIST_DESC","Informe nomes separados por dois pontos dos dispositivos de vínculo. Por exemplo: bond0:bond1"},
    {"HOST_NAMES_LIST_DESC","Informe nomes de hosts separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: hostname1:hostname2"},
    {"DOMAIN_NAMES_LIST_DESC","Informe nomes de domínio separados por dois pontos para os nomes de host. Por exemplo: us.corp.example:corp.example"},
    {"IP_ADDRESSES_LIST_DESC","Informe Endereços IP separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 10.1.0.34:11.1.1.1"},
    {"SUBNET_MASKS_LIST_DESC","Informe máscaras de sub-rede separadas por dois pontos para cada um dos Endereços IP. Por exemplo: 255.155.155.2:222.111.112.202"},
    {"DEFAULT_GATEWAYS_LIST_DESC","Informe gateways default separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 10.1.2.3:10.1.2.0"},
    {"DNS_SERVERS_LIST_DESC","Informe uma lista DNS (Domain Name Server) separada por dois pontos para cada um dos dispositivos de vínculo. Para múltiplas entradas de servidores DNS para uma interface, os valores devem ser separados por vírgula. Por exemplo: 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4"},
    {"SLAVE_DEVICES_LIST_DESC","Informe uma lista de dispositivos escravos separados por dois pontos para cada uma das interfaces de vínculo. Para múltiplos dispositivos escravos em uma interface, os valores devem ser separados por vírgula. Por exemplo: eth0,eth1,eth2:eth32,eth13,eth21"},
    {"PRIMARY_SLAVE_DEVICES_LIST_DESC","Informe dispositivos escravos principais separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: eth0:eth32"},
    {"BONDING_MODES_LIST_DESC","Informe modos de vínculo separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 3:5"},
    {"ARP_INTERVALS_LIST_DESC","Informe intervalos do ARP (Address Resolution Protocol) separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 100:120"},
    {"ARP_IP_TARGETS_LIST_DESC","Informe alvos de IP do ARP (Address Resolution Protocol) separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 1.2.3.4:2.3.4.5"},
    {"MII_INTERVALS_LIST_DESC","Informe Intervalos de MII (Media Independant Interface) separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo:100:220"},
    {"MII_INTERVALS_DOWN_DELAY_LIST_DESC","Informe down-delays da MII (Media Independant Interface) separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 23:11 "},
    {"MII_INTERVALS_UP_DELAY_LIST_DESC","Informe up-delays da MII (Media Independant Interface) separados por dois pontos para cada um dos dispositivos de vínculo. Por exemplo: 21:10"},
    {"MODE_DESC","Informe 'antepor' para antepor ou 'editar' para modificar o arquivo sysctl.conf atual"},
    {"REFERENCE_FILE_DESC","Informe o caminho do arquivo de referência."},


    {"CREDS_SEG_TITLE_ALL_USERNAME","Nome do usuário para todos os homes"},
    {"CREDS_SEG_TITLE_ALL_PASSWORD","Senhas para todos os homes"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY","Especificar nome do usuário para Oracle homes."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY","Especificar senha para Oracle homes."},
    {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY","O nome de usuário está vazio."},
    {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY","A senha está vazia."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID","Nome de usuário inválido."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID","Senha inválida."},
    {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID","O nome de usuário não é válido."},
    {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID","A senha é inválida."},
    {"CREDS_SEG_TITLE_EACH_USERNAME","Nomes do usuário para cada home"},
    {"CREDS_SEG_TITLE_EACH_PASSWORD","Senhas para cada home"},
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY","Especificar nome do usuário para Oracle homes."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY","Especificar senha para Oracle homes."},
    {"CREDS_SEG_ERROR_EACH_USERNAME_INVALID","Nome de usuário inválido."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID","Senha inválida."},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME","Nome"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES","Nós do Membro"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT","Produto"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME","Oracle Home"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM","Plataforma"},
    {"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB","Bancos de Dados de Cluster Disponíveis"},
    {"CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT","Não há Bancos de Dados de Cluster disponíveis."},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME","Banco de Dados do Cluster Database a ser estendido"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME","Infraestrutra da Grade para estender"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND","Oracle Home a ser estendido"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE","Banco de Dados do Cluster para reduzir"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE","Infraestrutura da Grade para reduzir"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE","Oracle Home para reduzir"},
    {"SCH_SEG_TITLE_START_DATE","Data Inicial"},
    {"SCH_SEG_TITLE_START_TIME","Horário de Início"},
    {"SCH_SEG_TITLE_GRACE_PERIOD","Período de Tolerância"},
    {"SCH_SEG_ERROR_INVALID_START_DATE","Data inválida. Informe a data no formato \"mm dd, aaaa\". Como opção, você pode usar o Calendário para selecionar a data requerida."},
    {"SCH_SEG_ERROR_INVALID_START_HOUR","Hora Inválida. Informe um valor numérico entre 1 e 12 para hora."},
    {"SCH_SEG_ERROR_INVALID_START_MIN","Minuto Inválido. Informe um valor numérico entre 0 e 59 para minutos."},
    {"SCH_SEG_ERROR_INVALID_GRACE_HOUR","Horas Inválidas. Informe um valor numérico entre 1 e 24 para Horas."},
    {"SCH_SEG_ERROR_INVALID_GRACE_MIN","Minutos Inválidos. Informe um valor numérico entre 0 e 59 para Minutos."},
    {"SCH_SEG_ERROR_INVALID_GRACE_MAXMIN","Período de Tolerância Inválido. O período de tolerância deve ser maior que 0 minuto e menor que 24 horas."},
    {"SCH_SEG_ERROR_INVALID_DATE","Data Inválida."},
    {"SCH_SEG_ERROR_INVALID_HOUR","Hora Inválida."},
    {"SCH_SEG_ERROR_INVALID_MIN","Minuto Inválido."},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_OH","Localização do Home"},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_TYPE","Tipo de Home"},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN","Arquivos a Serem Excluídos"},
    {"EXCL_FILES_HOME_TYPE_CRS","Oracle Grid Infrastructure"},
    {"EXCL_FILES_HOME_TYPE_RAC","RAC (Oracle Real Application Clusters)"},
    {"EXCL_FILES_HOME_TYPE_ASM","ASM (Oracle Automatic Storage Management)"},
    {"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "Opções do host de referência (Opcional)"}
  };
}
