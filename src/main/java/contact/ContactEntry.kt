package contact

/** One contact as an FC watch keeps it: the name shown and the number dialled. */
data class ContactEntry(
    @JvmField val name: String,
    @JvmField val number: String
)
