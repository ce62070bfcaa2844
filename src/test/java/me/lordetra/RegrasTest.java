package me.lordetra;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RegrasTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		Bukkit.start(folder.getRoot());
	}

	private String send(boolean admin, String line) {
		out.reset();
		// The non-admin sender still prints to standard output like the console but is refused
		// every permission.
		Bukkit.dispatchCommand(admin ? Bukkit.getConsoleSender() : new ConsoleCommandSender() {
			public boolean hasPermission(String permission) {
				return false;
			}
		}, line);
		return out.toString();
	}

	@Test
	public void startShowsDefaultRulesAndStopPrintsBanner() throws Exception {
		System.setIn(new ByteArrayInputStream("regras\nrules\nregras reload\nstop".getBytes()));
		Bukkit.main(new String[] { folder.getRoot().getPath() });
		String banner = "-------- Regras --------\nO Plugin foi %s!\nPlugin por: AutorExemplo\nVersao: 1.0\n------------------------\n";
		String rules = "-------- Regras --------\n1. Respeita os outros jogadores\n2. Nada de spam nem hacks\n";
		// main starts the plugin a second time after start already did, which gives two ATIVADO
		// banners. "stop" ends the input loop and triggers onDisable, which prints the third
		// banner, with DESATIVADO.
		assertEquals(String.format(banner + banner + rules + rules + "Configuracoes refrescadas\n" + banner, "ATIVADO", "ATIVADO", "DESATIVADO"), out.toString());
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		// The config is overwritten after the plugin has started, so the new rule only appears
		// because the reload runs first.
		Files.writeString(folder.getRoot().toPath().resolve("Regras/config.yml"), "regrasMensagem: ['%regras%']\nregras: [Nova]");
		assertEquals("Configuracoes refrescadas\nNova\n", send(true, "regras rl") + send(false, "regras"));
	}

	@Test
	public void onlyAdminsAreToldOfReloadAndHelp() {
		String help = send(false, "regras help");
		// Admin help must equal non-admin help with the reload line inserted right after its first
		// line.
		assertEquals(help.replaceFirst("\n", "\n/regras [reload/rl] - Refrescar a config\n"), send(true, "regras help"));
		assertEquals("Use /regras help\nUse /regras\n", send(true, "regras x") + send(false, "regras x"));
	}
}
