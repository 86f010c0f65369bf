# Stand-in for the console's configure host library (ConfigHostExecBean.CONFIG_HOST_PL, read from
# the web root's WEB-INF/perl and put before the call the configure host page sends to the cluster
# database's host through the management agent). Neither the host nor the database's tools are
# rebuilt: the agent stand-in does not run the script and answers with the output the seed holds
# for it. Run by a real Perl, the subroutines below ask the configuration assistant in the home.
use strict;

# Fails when the console of the database is already set up on the node.
sub check_dbconsole_setup_on_node
{
  my ($home, $db, $node) = @_;
  return (-d "$home/${node}_$db") ? 1 : 0;
}

# Sets up the console of the database on the node.
sub config_dbconsole_on_node
{
  my ($home, $db, $service, $node) = @_;
  system("$home/bin/emca", '-addNode', 'db', '-silent', '-NODE_NAME', $node, '-DB_UNIQUE_NAME', $db,
         '-SERVICE_NAME', $service);
  return $? >> 8;
}
1;
