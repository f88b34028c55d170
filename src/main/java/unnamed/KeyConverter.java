package unnamed;

public final class KeyConverter implements ValueConverter
{

	public final int kind;

	public final IntToStringMapper delegate;

	public KeyConverter(IntToStringMapper delegate, int kind)
	{
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final String convert(Object message)
	{
		final IntToStringMapper that = delegate;
		// Kind 0 uses descriptionOf and every other kind uses nameOf. The message must be an Integer.
		switch (kind)
		{
			case 0:
				return that.descriptionOf((Integer) message);
			default:
				return that.nameOf((Integer) message);
		}
	}
}
