# Stand-in for the console's backup tool wrapper. The backup and recovery pages read this file from
# the console's web root (RmanObject.getOMSRMANPerlPath: WEB-INF/perl/db/rman), put it before the
# script they build (the target's home and SID, its login, the RMAN commands in $rman_script, then
# a call of the subroutines below) and run the whole on the database's host through the management
# agent. The backup tool and its host are not rebuilt: the agent stand-in does not run this
# script; it answers with the output that the seed holds for the staged script
# (SYSMAN.REPLACEMENT_REMOTE_OUTPUTS), else with success and no output. Run by a real Perl, the
# subroutines below set the target's environment and run the tool with the commands.
use strict;
our ($target_home, $target_sid, $db_username, $db_password, $db_role, $db_connect_string);
our ($rcvcat_username, $rcvcat_password, $rcvcat_connect_string, $rman_script);

sub br_set_target_env
{
  $ENV{ORACLE_HOME} = $target_home;
  $ENV{ORACLE_SID} = $target_sid;
  $ENV{PATH} = "$target_home/bin:$ENV{PATH}";
}

sub br_save_agent_env
{
  $ENV{EMAGENT_ORACLE_HOME} = $ENV{ORACLE_HOME};
}

# Runs the tool on the target (and the recovery catalog when the first argument is true) with
# $rman_script; gives the tool's exit code.
sub br_rman
{
  my ($use_rcvcat, $connect) = @_;
  my $target = "$db_username/$db_password" . ($connect ? "\@$connect" : '');
  my $args = "target '$target'";
  $args .= " catalog '$rcvcat_username/$rcvcat_password\@$rcvcat_connect_string'" if $use_rcvcat;
  open(my $rman, "| $ENV{ORACLE_HOME}/bin/rman $args") or return 1;
  print $rman "$rman_script\n";
  close($rman);
  return $? >> 8;
}

sub br_run_rman
{
  return &br_rman(@_);
}
1;
