# Stand-in for the cluster's high availability services command wrapper. The console reads this
# file from its web root (HASBaseObject.getOMSPerlPath: WEB-INF/perl/has), appends the call
# (&hasadm_main('hasadm_run_crs_command', '<command>')) and runs the whole script on a cluster node
# through the management agent. The clusterware and its nodes are not rebuilt: the agent stand-in
# does not run this script; it answers it with the output that the seed holds for that command
# (SYSMAN.REPLACEMENT_REMOTE_OUTPUTS rows of seed/net-conf.sql, matched on the call that follows
# this text). Run by a real Perl, hasadm_main runs the command from the clusterware's home and
# prints its output.
use strict;

sub hasadm_main
{
  my ($function, $command) = @_;
  my $home = $ENV{CRS_HOME} || $ENV{ORACLE_HOME};
  print `$home/bin/$command` if $function eq 'hasadm_run_crs_command';
  return $? >> 8;
}
1;
