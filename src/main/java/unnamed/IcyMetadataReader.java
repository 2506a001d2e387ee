/*
 * Decodes a metadata buffer to text, trying UTF-8 first and ISO-8859-1 second, then scans the text
 * with METADATA_PATTERN for key/value pairs. Keys equal to streamtitle or streamurl, ignoring
 * case, fill the title and URL of a single IcyMetadataEntry, and that entry also carries a copy of
 * the raw bytes. When neither charset can decode the buffer, the entry carries only the raw bytes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataReader extends SimpleMetadataParser {
	/**
	 * Flag 0x20 is Pattern.DOTALL, so a dot in the pattern also matches line breaks; group 1 is
	 * read as the key and group 2 as the value.
	 */
	public static final Pattern METADATA_PATTERN = Pattern.compile("", 0x20);
	public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
	public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

	@Override
	public final ParseResult parse(ParseRequest request, ByteBuffer input) {
		CharsetDecoder latin1Decoder = this.latin1Decoder;
		CharsetDecoder utf8Decoder = this.utf8Decoder;
		String title = null;
		String text;
		// Try UTF-8 first, then fall back to ISO-8859-1; the buffer is rewound after each attempt.
		decode: {
			try {
				text = utf8Decoder.decode(input).toString();
			}
			catch(CharacterCodingException utf8Error) {
				utf8Decoder.reset();
				((Buffer)input).rewind();
				try {
					text = latin1Decoder.decode(input).toString();
				}
				catch(CharacterCodingException latin1Error) {
					latin1Decoder.reset();
					((Buffer)input).rewind();
					text = null;
					break decode;
				}
				catch(Throwable throwable) {
					latin1Decoder.reset();
					((Buffer)input).rewind();
					throw throwable;
				}
				latin1Decoder.reset();
				((Buffer)input).rewind();
				break decode;
			}
			catch(Throwable throwable) {
				utf8Decoder.reset();
				((Buffer)input).rewind();
				throw throwable;
			}
			utf8Decoder.reset();
			((Buffer)input).rewind();
		}
		// The rewinds above put position back at 0, so this copies all limit() bytes from the
		// start; each decoder is also reset, so the next parse starts clean.
		byte[] rawBytes = new byte[input.limit()];
		input.get(rawBytes);
		if(text == null) {
			return new ParseResult(new ParsedEntry[]{new IcyMetadataEntry(null, null, rawBytes)});
		}
		Matcher matcher = IcyMetadataReader.METADATA_PATTERN.matcher(text);
		String url = null;
		// Each search resumes at the previous match's end, and a later pair with the same key
		// overwrites an earlier one.
		for(int position = 0; matcher.find(position); position = matcher.end()) {
			String key = matcher.group(1);
			String value = matcher.group(2);
			if(key != null) {
				String lowerKey = Objects2.lowercase(key);
				if(!lowerKey.equals("streamurl")) {
					if(lowerKey.equals("streamtitle")) {
						title = value;
					}
				}
				else {
					url = value;
				}
			}
		}
		return new ParseResult(new ParsedEntry[]{new IcyMetadataEntry(title, url, rawBytes)});
	}
}
