package app.data

import app.notes.NoteDao

// Where the activity reaches the stored notes.
class NoteRepository(val noteDao: NoteDao)
