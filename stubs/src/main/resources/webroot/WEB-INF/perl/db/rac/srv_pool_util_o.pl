# Stand-in for the console's server pools library (ServerPoolsExecBean.SRVPOOL_PL, read from the
# web root's WEB-INF/perl and put before the call the server pools page sends to the cluster's host
# through the management agent). Neither the host nor the clusterware's tools are rebuilt: the agent
# stand-in does not run the script and answers with the output the seed holds for it. Run by a real
# Perl, the subroutines below ask the clusterware's tools in the given home.
use strict;

# Prints the names of the cluster's server pools, separated by spaces.
sub print_avail_srvpool_for_db
{
  my ($home) = @_;
  my @pools = map { /^NAME=(\S+)/ ? $1 : () } `$home/bin/crsctl status serverpool`;
  print join(' ', @pools);
  return $? >> 8;
}

# Puts the database in the given server pools.
sub do_change_db_srv_pools_assoc
{
  my ($home, $db, @pools) = @_;
  s/^ora\.// for @pools;
  system("$home/bin/srvctl", 'modify', 'database', '-d', $db, '-g', join(',', @pools));
  return $? >> 8;
}
1;
