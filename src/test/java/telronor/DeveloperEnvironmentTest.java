/*
 * Loads the mod as a client in a developer environment and checks what it writes into a fresh
 * workspace. A model file that already exists must be left as it is. Every other item gets a
 * generated JSON model whose layer0 texture is named after the item. The models folder sits at the
 * workspace root, next to the "run" folder given as CTB.mcDir, so the test expects the writer to
 * resolve paths from the parent of mcDir.
 */
package telronor;

import static org.junit.Assert.assertEquals;

import ctb.CTB;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleClient;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeveloperEnvironmentTest {
	@Rule
	public final TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void writesAModelFileForEachItemThatHasNone() throws IOException {
		File models = new File(workspace.getRoot(), "src/main/resources/assets/telronor/models/item");
		models.mkdirs();
		// This file stands for the "britain" item's model. Its text must still be "hand made"
		// after loading, which proves that only missing files are written.
		File handMade = new File(models, "britain.json");
		Files.write(handMade.toPath(), "hand made".getBytes(StandardCharsets.UTF_8));
		CTB.developerEnvironment = true;
		// mcDir is set before loadMod because the model files are written while the mod loads.
		CTB.mcDir = workspace.newFolder("run");

		ExampleClient.loadMod(Side.CLIENT);

		assertEquals("hand made", read(handMade));
		// The count holds only if there is one file per item: the hand-made one plus one written
		// file for every other item.
		assertEquals(CTBRevolution.items.size(), models.list().length);
		JsonObject model = new JsonParser().parse(read(new File(models, "englishtricorn.json"))).getAsJsonObject();
		assertEquals("item/generated", model.get("parent").getAsString());
		// Example: "englishtricorn" gets parent "item/generated" and layer0
		// "telronor:items/englishtricorn".
		assertEquals("telronor:items/englishtricorn", model.getAsJsonObject("textures").get("layer0").getAsString());
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
